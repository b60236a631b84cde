/*
 * Four field states, each carrying an integer value from 0 to 3.
 */
package com.bs.forms.textinputlayout

enum class BSDyCustomPrefixSuffixEditTextViewFieldState(val value: Int) {
    DEFAULT(0),
    ACTIVE(1),
    SUCCESS(2),
    DEACTIVE(3)
}
