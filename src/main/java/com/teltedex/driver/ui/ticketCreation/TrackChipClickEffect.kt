/*
 * Handles one chip click as a suspend effect. It marks subCategory selected on viewModel and waits
 * one second. When a cta is present, it calls onNavigate with that cta, the chip value and
 * "ISSUE". It then sends a click tracking event.
 */
package com.teltedex.driver.ui.ticketCreation

import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory
import com.teltedex.driver.data.network.networkDto.response.helpSupport.TextChip
import com.teltedex.driver.ui.events.TrackingEventType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TrackChipClickEffect(
    private val viewModel: HelpSupportViewModel,
    private val subCategory: IssueSubCategory,
    private val textChip: TextChip,
    private val onNavigate: Function3<Cta, String, String, Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectCategory(subCategory)
        delay(1000L)
        val cta: Cta? = textChip.cta
        if (cta != null) {
            onNavigate(cta, textChip.value, "ISSUE")
        }
        // The event is sent whether or not cta was null; a chip value of "Refund" gives the name
        // "HelpCenter_Refund_Click". Cancellation during the delay skips both navigation and the
        // event.
        viewModel.sendEvent(
            TrackEventRequest(
                eventName = "HelpCenter_" + textChip.value + "_Click",
                eventType = TrackingEventType.CLICK.type,
                screenName = "HelpCenter"
            )
        )
    }
}
