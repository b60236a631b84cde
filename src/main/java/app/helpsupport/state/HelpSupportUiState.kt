package app.helpsupport.state

import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueCategoryResponseData
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory

/**
 * All fields are val with defaults, so HelpSupportUiState() is a valid starting state and any
 * change needs copy(), nested copies for inner states.
 */
data class HelpSupportUiState(
    // List of Categories Loading / Error
    val isLoading: Boolean = false,
    val error: String = "",

    // Bot Feature
    val voiceAssistantInstruction: String = "",
    // List of Categories Issues
    val ticketCategoryScreenData: IssueCategoryResponseData = IssueCategoryResponseData(),

    // forms createTicketScreen Data
    val ticketFormState: TicketFormState = TicketFormState(),

    // NearBy DSK data
    val nearByDskUiState: NearByDskUiState = NearByDskUiState(),

    // Request Ids
    val othersTicketData: TicketIdsData = TicketIdsData(),

    val selectedIssue: IssueSubCategory? = null
)
