package app.helpsupport.state

import com.teltedex.driver.data.network.networkDto.response.errorResponse.Error
import com.teltedex.driver.data.network.networkDto.response.helpSupport.TicketCreationResponseData

/**
 * ticketCreationSuccessData is never null, so check isTicketCreationSucceed rather than the data
 * object.
 */
data class TicketCreationState(
    val isLoading: Boolean = false,
    val error: String = "",
    val alreadyExists: Error? = null,
    val ticketCreationSuccessData: TicketCreationResponseData = TicketCreationResponseData(),
    val isTicketCreationSucceed: Boolean = false,
    // Voice description: null before the first capture, true while the recognizer listens
    val isListening: Boolean? = null,
    // The words last heard for the issue
    val category: String = ""
)
