package com.bs.scannermodule.models

import java.io.Serializable

/**
 * Value type whose equality and hashCode compare serialNo, picture and qrCode together. The scanner
 * sheet hands one to its caller, so it must stay Serializable.
 */
data class BarCodeData(
    val serialNo: String,
    val picture: String,
    val qrCode: String
) : Serializable
