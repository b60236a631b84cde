/*
 * Invoice categories, each carrying a fixed type string such as signUp or leavePenalty.
 */
package com.teltedex.driver.ui.invoice

enum class InvoiceTypes( val type: String){
    ALL("all"),
    SWAP("swap"),
    SIGNUP("signUp"),
    SUBSCRIPTION("subscription"),
    LEAVE_PENALTY("leavePenalty"),
    MISCELLANEOUS("miscellaneous")
}
