package com.bs.scannermodule.models

/**
 * Value type whose equality and hashCode compare serialNo, picture and qrCode together.
 */
data class BarCodeData(
    val serialNo: String,
    val picture: String,
    val qrCode: String
)
