/*
 * Bundles scanner type, owner, title, manual layout, QR type choices and permission flags into one
 * Serializable value.
 */
package com.bs.scannermodule.models

import com.bs.scannermodule.builder.ScannerModule.Builder.ManualScannerLayoutType
import com.bs.scannermodule.builder.ScannerModule.Builder.ScanOwner
import com.bs.scannermodule.builder.ScannerModule.Builder.ScannerType
import java.io.Serializable

/**
 * The last four flags are nullable and default to false, but a caller can still pass null, so
 * readers must handle null as well; manualType and qrTypes may also be null.
 */
data class ScanModuleData(
    val scannerType: ScannerType,
    val scanOwner: ScanOwner,
    val scanTitle: String,
    val manualType: ManualScannerLayoutType?,
    val isManualAllowed: Boolean,
    val isPictureAllowed: Boolean,
    val qrTypes: List<DropDownData>?,
    val showManualAndMissingAllowed: Boolean? = false,
    val onScanClickedScanQr: Boolean? = false,
    val isBackPressAllowed: Boolean? = false,
    val isMissCustomAllowed: Boolean? = false
) : Serializable
