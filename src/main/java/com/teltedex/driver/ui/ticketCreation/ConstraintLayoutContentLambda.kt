/*
 * Composable body for a ConstraintLayout with a bordered close button and a filled open-ticket
 * button, each constrained against the other through a remembered constraint block. Click handlers
 * are remembered against the values they capture, so a new one is built only when onClose,
 * onSubmit or ticketId changes.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.teltedex.driver.R
import com.teltedex.driver.ui.driverLedger.screens.ConstraintBlockLambda
import com.bs.cards.compose.buttons.customComposeButton
import com.bs.cards.compose.buttons.customComposeButtonWithBorder
import com.bs.cards.ui.theme.themeColor07
import style.ButtonStyle

/**
 * Content of the "ticket already exists" sheet: a close button and an open-ticket button
 * placed side by side.
 */
class ConstraintLayoutContentLambda(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val dirty: Int,
    private val onClose: () -> Unit,
    private val onSubmit: (String?) -> Unit,
    private val ticketId: String?
) {
    @Composable
    operator fun invoke() {
        // reset() clears the scope's earlier references before createRefs, so each composition
        // starts from a fresh pair instead of adding to the old ones.
        scope.reset()
        val (buttonClose, buttonOpenTicket) = scope.createRefs()

        val closeText = stringResource(R.string.close)
        // Kind 1 of ActionCallbackHandler only runs onClose, with no tracking.
        customComposeButtonWithBorder(
            with(scope) {
                // The close button's block is keyed on buttonOpenTicket with kind 3, and the
                // open-ticket button's block is keyed on buttonClose with kind 4, so each side is
                // placed relative to the other.
                Modifier.constrainAs(
                    buttonClose,
                    remember(buttonOpenTicket) { ConstraintBlockLambda(buttonOpenTicket, 3) })
            },
            themeColor07,
            closeText,
            ButtonStyle.secondary,
            ButtonStyle.secondary,
            remember(onClose) { ActionCallbackHandler(onClose, 1) }
        )
        val openTicketText = stringResource(R.string.open_ticket)
        // The handler captures onSubmit and the nullable ticketId, and both are remember keys, so
        // a changed ticketId yields a new handler.
        customComposeButton(
            with(scope) {
                Modifier.constrainAs(
                    buttonOpenTicket,
                    remember(buttonClose) { ConstraintBlockLambda(buttonClose, 4) })
            },
            ButtonStyle.secondary,
            openTicketText,
            themeColor07,
            remember(
                onSubmit,
                ticketId
            ) { TicketCreationActionLambda(onSubmit, ticketId) as () -> Unit })
    }
}
