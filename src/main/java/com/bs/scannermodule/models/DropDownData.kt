/*
 * Serializable label/value pair; ScanModuleData carries a list of these as qrTypes.
 */
package com.bs.scannermodule.models

import java.io.Serializable

data class DropDownData(
    val label: String,
    val value: String
): Serializable
