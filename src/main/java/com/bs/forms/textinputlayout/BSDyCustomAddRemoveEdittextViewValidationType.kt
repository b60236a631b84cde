/*
 * Four validation kinds, each keyed by the lowercase string it carries.
 */
package com.bs.forms.textinputlayout

enum class BSDyCustomAddRemoveEdittextViewValidationType(val value: String) {
    DEFAULT("default"),
    MOBILE("mobile"),
    EMAIL("email"),
    PINCODE("pincode")
}
