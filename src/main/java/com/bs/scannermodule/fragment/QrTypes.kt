package com.bs.scannermodule.fragment

/** The QR kinds the manual entry offers; type is the lower-case label a picked item carries. */
enum class QrTypes(val type: String) {
    BATTERY("battery"),
    EMPLOYEE("employee")
}

/** The labels of the error screen's QR button; btnName is the text it shows. */
enum class QRButtonTypes(val btnName: String) {
    SCAN_QR("Scan QR")
}
