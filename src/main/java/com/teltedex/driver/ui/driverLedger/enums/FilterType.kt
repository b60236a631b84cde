/*
 * Filter categories for the driver ledger, each carrying its lowercase string key.
 */
package com.teltedex.driver.ui.driverLedger.enums

enum class FilterType(val type: String) {
    DATE(type = "date"),

    MODE(type = "mode"),

    STATUS(type = "status"),

    TYPE(type = "type")
}
