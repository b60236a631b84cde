package com.teltedex.driver.ui.ticketCreation

/** When the voice note has played to its end, the player is released and the form shows play again. */
class PlaybackCompleteAction(private val viewModel: HelpSupportViewModel) : () -> Unit {
    override fun invoke() = viewModel.stopPlayer()
}
