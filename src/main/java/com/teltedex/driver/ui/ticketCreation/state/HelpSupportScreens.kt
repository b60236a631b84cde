/*
 * Names each help and support screen or sheet, each carrying a fixed route string that differs
 * from its constant name.
 */
package com.teltedex.driver.ui.ticketCreation.state

enum class HelpSupportScreens(val route: String) {
    HOME_SCREEN("homeScreen"),
    CREATE_TICKET_SCREEN("createTicket"),
    TICKET_CREATION_SUCCESS("creationSuccessScreen"),

    DSK_LIST_SCREEN("dskListingScreen"),

    ISSUE_DESCRIPTION_SHEET("issueDescriptionScreen"),

    ALREADY_TICKET_CREATION_SUCCESS("alreadyCreationSuccessScreen")
}
