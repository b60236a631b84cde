package com.bs.forms.radioButton

/** The answers of a form radio group; multiAnswers are the ones picked. */
class RadioListItemAdapter(private val picked: MutableList<String> = mutableListOf()) {
    val multiAnswers: List<String> get() = picked
}
