/*
 * A deferred callback that, when invoked, adds the stored action views to the form layout.
 */
package com.bs.forms

import com.bs.forms.model.ActionsItem

class GeneratorActionsCallback(private val dynamicFormLayout: FormLayoutBase,private val actions: List<ActionsItem?>) :() -> Unit  {
    override fun invoke() {
        dynamicFormLayout.addActionView(actions,dynamicFormLayout)
    }
}
