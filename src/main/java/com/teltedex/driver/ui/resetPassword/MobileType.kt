package com.teltedex.driver.ui.resetPassword

// Enum for mobile type
enum class MobileType(val type: String) {
    PRIMARY("primary"),
    ALTERNATE("alternate")
}
