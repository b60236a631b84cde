/*
 * Names which end of a date range a picker edits.
 */
package com.teltedex.driver.ui.customCompose

enum class PickerType(val type: String) {
    FROM("from"),
    TO("to");
}
