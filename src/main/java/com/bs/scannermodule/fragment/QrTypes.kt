package com.bs.scannermodule.fragment

/** The QR kinds the manual entry offers; type is the lower-case label a picked item carries. */
enum class QrTypes(val type: String) {
    BATTERY("battery"),
    EMPLOYEE("employee")
}
