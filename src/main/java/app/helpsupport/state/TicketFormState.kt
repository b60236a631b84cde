package app.helpsupport.state

import com.teltedex.driver.data.network.networkDto.response.helpSupport.CreateTicketFormData

/**
 * Holds ticket creation and audio state nested, so changing either needs a nested copy();
 * uploadedImage defaults to null.
 */
data class TicketFormState(
    val isLoading: Boolean = false,
    val error: String = "",
    val ticketFormUiState: CreateTicketFormData = CreateTicketFormData(),
    // create Ticket Data
    val ticketCreationState: TicketCreationState = TicketCreationState(),
    // uploaded image
    val uploadedImage: String? = null,
    // uploaded audio
    val audioState: AudioState = AudioState(),
    // List Of Image Files
    val listOfImageFiles: List<Any> = emptyList()
)
