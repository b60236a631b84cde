/*
 * Feeds several activity streams into MainActivity, with the handling picked by the kind given at
 * construction. Kind 0 takes a Location. Kinds 1 to 3 and the fallback take an ApiResult, and
 * kinds 4 to 6 take a SingleUseEvent that wraps one. Each state mostly switches the activity's
 * loading indicator, shows a snackbar, stores preferences or opens dialogs. Kind 1 stores the
 * ticket feedback dialog on the activity. Kinds 2 and 3 dismiss that same stored dialog on
 * success, so their success must come after kind 1 has created it.
 */
package com.teltedex.driver.ui.home

import android.location.Location
import com.teltedex.driver.data.network.networkDto.response.feedback.TicketFeedbackData
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers.Companion.putPreference
import com.teltedex.driver.ui.feedback.FeedbackSuccessDialog
import com.teltedex.driver.ui.feedback.TicketFeedbackDialog
import com.teltedex.driver.ui.home.SnackbarHelper.showSnackbar
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.LocationStore
import com.teltedex.driver.utils.SingleUseEvent
import com.google.android.gms.internal.measurement.i4_2
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Each branch casts p1 to the type it expects. A value of any other type throws a
 * ClassCastException.
 */
class MainActivityObserver(
    private val activity: MainActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val activity = this.activity

                // A null location skips the store update and shows the snackbar instead.
                val location = p1 as Location?
                if (location != null) {
                    val lat = location.latitude
                    val lng = location.longitude
                    // Both coordinates are written to LocationStore before onLocationReady is
                    // called. Anything that method reads from the store already sees the new
                    // values.
                    LocationStore.latitude = lat
                    LocationStore.longitude = lng
                    activity.onLocationReady()
                } else {
                    showSnackbar(
                        activity.binding.mainActivityContentId,
                        "No location detected. Make sure location is enabled on the device.",
                        0,
                    )
                }
            }

            1 -> {
                val activity = this.activity

                val state = p1 as ApiResult<*>
                when (state) {
                    is ApiLoading -> {
                        activity.setLoading(true)
                    }
                    is ErrorState -> {
                        activity.setLoading(false)
                    }
                    is ApiSuccess -> {
                        // Loading is cleared first. If data or processedData is null, no dialog is
                        // opened.
                        activity.setLoading(false)
                        (state.data as TicketFeedbackData?)?.processedData?.let { data ->
                            val dialog = TicketFeedbackDialog(activity, ActivityHolder(activity), activity.ticketId!!)
                            // Kept on the activity so kinds 2 and 3 can dismiss this same dialog
                            // later.
                            activity.customTicketFeedbackDialog = dialog
                            activity.customTicketFeedbackDialog.show()
                            // The binding is read after show(), and it must be non-null by then.
                            activity.customTicketFeedbackDialog.binding!!.let { binding ->
                                binding.complainText.text = data.complain
                                binding.resolutionText.text = data.resolution
                            }
                        }
                    }
                }
            }

            2 -> {
                val activity = this.activity

                val state = p1 as ApiResult<*>
                when (state) {
                    is ApiLoading -> {
                        activity.setLoading(true)
                    }
                    is ErrorState -> {
                        activity.setLoading(false)
                    }
                    is ApiSuccess -> {
                        // The feedback dialog is closed before the success dialog opens, so only
                        // the confirmation stays on screen.
                        activity.customTicketFeedbackDialog.dismiss()
                        activity.setLoading(false)
                        FeedbackSuccessDialog(activity).show()
                    }
                }
            }

            3 -> {
                val activity = this.activity

                val state = p1 as ApiResult<*>
                // setLoading is called once with a value picked by state. Success dismisses the
                // stored dialog and gives false, loading gives true, and anything else gives
                // false.
                activity.setLoading(
                    when (state) {
                        is ApiSuccess -> {
                            activity.customTicketFeedbackDialog.dismiss()
                            false
                        }
                        is ApiLoading -> true
                        else -> false
                    }
                )
            }

            4 -> {
                val activity = this.activity

                (p1 as SingleUseEvent<ApiResult<*>>).getContentIfNotHandled()?.let { state ->
                    when (state) {
                        is ErrorState -> {
                            activity.setLoading(false)
                            // The snackbar appears only when the error carries a message. A null
                            // message just clears loading.
                            state.message?.let {
                                showSnackbar(
                                    activity.binding.mainActivityContentId,
                                    it,
                                    0,
                                )
                            }
                            // The activity's onResume is called directly after an error. This
                            // reruns whatever that method does.
                            activity.onResume()
                        }
                        is ApiSuccess -> {
                            activity.setLoading(false)
                            // On success the driver response is fetched again.
                            activity.mainAppViewModel.fetchDriverResponse()
                        }
                        is ApiLoading -> activity.setLoading(true)
                    }
                }
            }

            5 -> {
                val activity = this.activity

                (p1 as SingleUseEvent<ApiResult<*>>).getContentIfNotHandled()?.let { state ->
                    when (state) {
                        is ErrorState -> {
                            activity.setLoading(false)
                            state.message?.let {
                                showSnackbar(
                                    activity.binding.mainActivityContentId,
                                    it,
                                    0,
                                )
                            }
                            activity.onResume()
                        }
                        is ApiSuccess -> {
                            // On success, read_terms_condition is stored as true. The error path
                            // is the same as in kind 4.
                            putPreference(
                                i4_2.d,
                                "read_terms_condition",
                                true
                            )
                            activity.setLoading(false)
                        }
                        is ApiLoading -> activity.setLoading(true)
                    }
                }
            }

            6 -> {
                val activity = this.activity

                (p1 as SingleUseEvent<ApiResult<*>>).getContentIfNotHandled()?.let { state ->
                    when (state) {
                        is ErrorState -> {
                            // Errors here leave the loading state alone. Their snackbar is
                            // anchored to headerIcon, and ApiLoading is ignored.
                            state.message?.let {
                                showSnackbar(activity.binding.headerIcon, it, 0)
                            }
                        }
                        is ApiSuccess -> {
                            (state.data as DriverInfoResponse?)?.let { response ->
                                val driverjson = Gson().toJson(state.data)
                                // The whole response is stored as JSON under partner_info.
                                putPreference(i4_2.d, "partner_info", driverjson)
                                // Stores true when the user's tnc is null and false otherwise.
                                val isTermsAndCondition = response.data.user.tnc == null
                                putPreference(
                                    i4_2.d,
                                    "read_terms_condition",
                                    isTermsAndCondition
                                )
                                // Called after both preferences are written.
                                activity.onResume()
                                // A null flag counts as false.
                                val isBottomBarTitleEn = response.data.user.isBottomBarTitleEn == true
                                activity.setBottomBarTitle(isBottomBarTitleEn)
                                // Shows the first announcement whose "HH:mm" timing has passed
                                // today: both times are read as times of day.
                                response.data.user.announcements?.let { list ->
                                    val announcementData = list.firstOrNull { item ->
                                        item.timing?.let {
                                            // Both times are parsed as "HH:mm", so they share the
                                            // same base day. For example, timing "09:30" checked
                                            // at 10:15 gives now > date, and the item matches. At
                                            // 09:00 it does not.
                                            val sdf = SimpleDateFormat("HH:mm", Locale.US)
                                            val date = sdf.parse(it)?.time ?: 0L
                                            val now = sdf.parse(sdf.format(Calendar.getInstance().time))?.time ?: 0L
                                            now > date
                                        } ?: false
                                    }
                                    // Only the first matching announcement is shown. An empty list
                                    // or no match shows nothing.
                                    if (announcementData != null) {
                                        activity.showAnnouncement(announcementData)
                                        return
                                    }
                                }
                            }
                        }
                        is ApiLoading -> Unit
                    }
                }
            }

            else -> {
                val activity = this.activity

                // This kind opens the progress indicator itself (setLoading drives the same one) and
                // closes it on the outcome, and reports errors in a dialog rather than a snackbar.
                val state = p1 as ApiResult<*>
                when (state) {
                    is ApiSuccess -> {
                        activity.setProgressVisible(false)
                    }
                    is ErrorState -> {
                        activity.setProgressVisible(false)
                        // showErrorDialog runs only for a non-null message.
                        state.message?.let { msg ->
                            showErrorDialog(activity, msg)
                        }
                    }
                    is ApiLoading -> {
                        // The progress indicator stays visible until a success or error arrives.
                        activity.setProgressVisible(true)
                    }
                }
            }
        }
    }
}
