/*
 * Groups the parts of a ticket form: submit button, issue drop-down, description input and toolbar
 * title.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import ed.b_2

/**
 * Every field defaults to null, so the form can be built from any subset of its parts.
 */
data class CreateTicketFormData(
    @b_2("submitButton")
    val submitButton: SubmitButton? = null,
    @b_2("issueDropDown")
    val issueDropDown: IssueDropDown? = null,
    @b_2("issueDescriptionInput")
    val issueDescriptionInput: IssueDescriptionInput? = null,
    @b_2("toolBarTitle")
    val toolBarTitle: String? = null
)
