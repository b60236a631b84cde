/*
 * Five view kinds, each carrying an integer value from 0 to 4.
 */
package com.bs.forms.textinputlayout

enum class BSDyCustomAddRemoveEdittextViewViewType(val value: Int) {
    EDIT_TEXT(0),
    SINGLE_DROP(1),
    MULTI_DROP(2),
    SINGLE_SEARCH(3),
    MULTI_SEARCH(4)
}
