/*
 * Turns results from two of the profile screen's data streams into UI updates on ProfileFragment,
 * and the constructor's branch picks the stream: 0 for the driver-info load, any other value for
 * the password-change result. Each call unwraps a SingleUseEvent, so a result is handled once and
 * later deliveries of the same event do nothing. Both branches split the same way. Loading hides
 * the content behind the progress bar, an error restores the content and may show a snackbar, and
 * success restores the content before using the payload. The fragment's binding must be non-null
 * whenever an event arrives, because every view access uses a non-null assertion.
 */
package com.teltedex.driver.ui.profile

import android.annotation.SuppressLint
import android.view.View
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.MessageDialog
import com.teltedex.driver.utils.SingleUseEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.h_2
import com.bumptech.glide.load.resource.bitmap.w_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Acts as a one-argument function so it can serve as an observer callback. The input is cast
 * inside without a checked generic type, so callers must pass the SingleUseEvent payload that
 * matches the branch.
 */
class ProfileResultObserver(
    val fragment: ProfileFragment,
    val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (branch) {
            0 -> {
                val event = input as SingleUseEvent<DriverInfoResponse?>
                // Returns null once the event has been consumed, which turns the whole branch into
                // a no-op for a repeated delivery.
                val resultUpload: ApiResult<DriverInfoResponse?>? = event.getContentIfNotHandled()
                val resultUpload1: ApiResult<DriverInfoResponse?>? = resultUpload
                if (resultUpload1 != null) {
                    if (resultUpload1 is ApiSuccess) {
                        fragment.showContent()
                        // The payload itself may be null, and then the content is shown with no
                        // field filled.
                        val values = (resultUpload as? ApiSuccess<DriverInfoResponse?>)?.data
                        if (values != null) {
                            // The picture URL loads asynchronously into profileImage, and the
                            // broken-image drawable stands in until it is ready.
                            Glide.with(fragment)
                                .load(values.data.user.driver.picture)
                                .transform(h_2(), w_2(15))
                                .placeholder(R.drawable.ic_broken_image)
                                .into(fragment.binding!!.profileImage)

                            fragment.binding!!.driverId.text = values.data.user.driver.id
                            fragment.binding!!.driverName.text =
                                values.data.user.driver.nameInHindi
                            fragment.binding!!.mobile.text = values.data.user.mobile.toString()
                            fragment.binding!!.priceScheme.text =
                                values.data.user.driver.priceScheme.description
                            fragment.binding!!.vehicleType.text =
                                values.data.user.driver.vehicleType
                            fragment.binding!!.vehicleRegistrationNo.text =
                                values.data.user.driver.vehicleRegistrationNo

                            // The trailing Z is a quoted literal, not a parsed zone, so setting
                            // the parser to GMT is what makes the timestamp read as UTC instead of
                            // device-local time.
                            val date =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                            date.setTimeZone(TimeZone.getTimeZone("GMT"))

                            // parse throws ParseException if joiningDate does not match the
                            // pattern exactly, and the exception leaves invoke after the fields
                            // above are already set.
                            val localDate: Date = date.parse(values.data.user.driver.joiningDate)
                            // This formatter keeps the device's default zone. A UTC time late in
                            // the evening can therefore show as the next calendar day in a zone
                            // ahead of UTC.
                            @SuppressLint("SimpleDateFormat") val formatter =
                                SimpleDateFormat("dd-MM-yyyy", Locale.US)
                            val dateString = formatter.format(localDate)
                            fragment.binding!!.joiningDate.text = dateString
                        }
                    } else {
                        if (resultUpload1 is ErrorState) {
                            fragment.showContent()
                            val error: ErrorState<*>? = resultUpload1 as? ErrorState<*>
                            // An error with no message only restores the content, and nothing is
                            // shown to the user.
                            if (error?.message != null) {
                                SnackbarHelper.show(
                                    fragment.binding!!.progress,
                                    message = error.message!!,
                                    0,
                                )

                            }
                        } else {
                            // Only ApiSuccess, ErrorState and ApiLoading are handled, and any
                            // other ApiResult subtype ends in NoWhenBranchMatchedException.
                            if (resultUpload1 !is ApiLoading) {
                                throw NoWhenBranchMatchedException()
                            }
                            // The progress bar stays up and the content stays hidden until a
                            // success or error result calls showContent.
                            fragment.binding!!.progress.visibility = View.VISIBLE
                            fragment.binding!!.content.visibility = View.GONE
                        }
                    }
                }
            }

            else -> {
                // Every branch value other than 0 lands here.
                val event = input as SingleUseEvent<SuccessModalResponse?>
                val resultUpload: ApiResult<SuccessModalResponse?>? = event.getContentIfNotHandled()
                val resultUpload1: ApiResult<SuccessModalResponse?>? = resultUpload
                if (resultUpload1 != null) {
                    if (resultUpload1 is ApiSuccess) {
                        fragment.showContent()
                        val response =
                            (resultUpload1 as? ApiSuccess<SuccessModalResponse?>)?.data
                        // The dialog is built on the host activity, so the fragment must still be
                        // attached when the result arrives, or requireActivity throws.
                        if (response != null) {
                            // Successful password change
                            val success = fragment.requireActivity()
                            val messageDialog = MessageDialog(
                                success,
                                "पासवर्ड बदलना सफल रहा",
                                true,
                                {}
                            )
                            messageDialog.show()
                        }
                    } else {
                        // Errors and loading are handled exactly as in the driver-info branch.
                        if (resultUpload1 is ErrorState) {
                            fragment.showContent()
                            val error: ErrorState<*>? = resultUpload1 as? ErrorState<*>
                            if (error?.message != null) {
                                SnackbarHelper.show(
                                    fragment.binding!!.progress,
                                    message = error.message!!,
                                    0,
                                )

                            }
                        } else {
                            if (resultUpload1 !is ApiLoading) {
                                throw NoWhenBranchMatchedException()
                            }
                            fragment.binding!!.progress.visibility = View.VISIBLE
                            fragment.binding!!.content.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
