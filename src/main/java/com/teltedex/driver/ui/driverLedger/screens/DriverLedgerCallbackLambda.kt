/*
 * Serves as one untyped two-argument callback for four unrelated targets, chosen by kind. Kind 0
 * forwards to another two-argument function, kind 1 updates a DriverLeadBottomSheet, kind 2
 * handles a banner click on the home dashboard, and every other kind toggles an invoice type on
 * DriverInvoiceViewModel. Each branch casts target, p1 and p2, so a caller that pairs a kind with
 * the wrong target or argument types fails with a ClassCastException.
 */
package com.teltedex.driver.ui.driverLedger.screens

import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.response.createLead.VehicleType
import com.teltedex.driver.ui.driverlead.DriverLeadBottomSheet
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.home.HomeDashBoardFragment
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.invoice.DriverInvoiceViewModel
import com.bs.cards.model.AnnouncementData
import com.bs.forms.textinputlayout.BSCustomSearchableEdittext
import com.google.android.material.textfield.TextInputEditText

import com.teltedex.driver.utils.AnalyticsTracker

class DriverLedgerCallbackLambda(
    val target: Any?,
    val kind: Int
): Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val target = this.target
        when (kind) {
            0 -> {
                val onItemSelected = target as Function2<Any?, Any?, Unit>
                val item = p1 as String
                val selected = p2 as Boolean
                onItemSelected.invoke(item, selected)
            }
            1 -> {
                val sheet = target as DriverLeadBottomSheet
                val isLoading = p1 as Boolean
                val vehicleType = p2 as VehicleType
                var isValid = false
                // Submit is enabled only when isLoading is true, the trimmed text of secondaryView
                // is not empty, and the drop-down id is non-empty. For example, text of two spaces
                // trims to empty and keeps submit disabled.
                if (isLoading) {
                    val editTextPickUpLocation = sheet.binding?.secondaryView as TextInputEditText?
                    val appConstant = editTextPickUpLocation?.text?.trim()
                    if (!appConstant.isNullOrEmpty()) {
                        val pickUpTitle = sheet.binding?.iconView as BSCustomSearchableEdittext?
                        val dropDownId = pickUpTitle?.getDropDownId()
                        if (dropDownId != null && dropDownId.length > 0) {
                            isValid = true
                        }
                    }
                }
                // loading and selectedVehicleType are set whether or not the inputs pass the
                // check.
                sheet.loading = isLoading
                // Submit is enabled only once a vehicle is chosen and both inputs are filled
                if (isValid) {
                    sheet.enableSubmit()
                } else {
                    sheet.disableSubmit()
                }
                sheet.selectedVehicleType = vehicleType
            }
            2 -> {
                val fragment = target as HomeDashBoardFragment
                p1 as Int
                val url = p2 as String
                val tracker = AnalyticsTracker.getInstance()!!
                val type = TrackingEventType.CLICK.type
                tracker.trackEvent("homepage_banner_click",
                        TrackEventRequest(eventName = "homepage_banner_click", eventType = type, screenName = "HomePage"))
                // The activity must be a MainActivity, and the click's url becomes the
                // announcement's endScreen.
                val messagePrefix = fragment.requireActivity()
                (messagePrefix as MainActivity).showAnnouncement(AnnouncementData(endScreen = url))
            }
            else -> {
                // This branch handles every kind other than 0, 1 and 2, for example 3 or -1.
                val viewModel = target as DriverInvoiceViewModel
                val type = p1 as String
                val selected = p2 as Boolean
                viewModel.setInvoiceTypeSelected(type, selected)
            }
        }
    }
}
