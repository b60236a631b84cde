/*
 * Handles SingleUseEvent wrappers of ApiResult for the sign-up fragment, and does nothing when the
 * content is null. Both modes treat loading and errors the same way: loading turns the progress
 * indicator on, and an error turns it off and shows its message in a snackbar when both the
 * message and the container exist. On success, mode 0 offers a DriverLeadBottomSheet with the
 * returned vehicle types, and any other mode shows a SuccessBottomSheet with a fixed message.
 */
package app.signup

import android.os.Bundle
import androidx.fragment.app.M
import androidx.fragment.app.w

import com.teltedex.driver.data.network.networkDto.response.createLead.VehicleTypeResponse
import com.teltedex.driver.ui.driverlead.DriverLeadBottomSheet
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.ui.signup.SignUpFragment
import com.teltedex.driver.ui.signup.SuccessBottomSheet
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent

class SignUpResultHandler(@JvmField val fragment: SignUpFragment, @JvmField val mode:Int): (Any?)->Unit{
    override fun invoke(event: Any?) {
        when(mode){
            0->{
                // An argument that is not a SingleUseEvent fails the cast, and result types other
                // than the three branches are ignored.
                event as SingleUseEvent<*>
                (event.getContentIfNotHandled() as ApiResult<*>?)?.let { result ->
                    when (result) {
                        is ApiLoading -> {
                            fragment.showLoading(true)
                        }

                        is ErrorState -> {
                            fragment.showLoading(false)
                            result.message?.let { msg ->
                                fragment.binding?.container?.let {
                                    SnackbarHelper.showSnackbar(it, msg, 0)
                                }
                            }
                        }

                        is ApiSuccess -> {
                            // Loading is switched off before the response data is checked, so a
                            // success without data still hides it.
                            fragment.showLoading(false)
                            (result.data as VehicleTypeResponse?)?.data?.let { data ->
                                // Only show the sheet when none is attached yet
                                if (fragment.childFragmentManager.M().find { it is DriverLeadBottomSheet } == null) {
                                    // If vehicleTypes is null, fragment.bottomSheet keeps its
                                    // previous value, so any older sheet is the one passed to w;
                                    // if none is stored, nothing is shown.
                                    data.vehicleTypes?.let { vehicleTypes ->
                                        val sheet = DriverLeadBottomSheet()
                                        val bundle = Bundle()
                                        bundle.putSerializable("vehicleList", vehicleTypes)
                                        sheet.arguments = bundle
                                        fragment.bottomSheet = sheet
                                    }
                                    fragment.bottomSheet?.w(
                                        fragment.childFragmentManager,
                                        fragment.bottomSheet?.tag
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else ->{
                event as SingleUseEvent<*>
                (event.getContentIfNotHandled() as ApiResult<*>?)?.let { result ->
                    when (result) {
                        is ApiLoading -> {
                            fragment.showLoading(true)
                        }

                        is ErrorState -> {
                            fragment.showLoading(false)
                            result.message?.let { msg ->
                                fragment.binding?.container?.let {
                                    SnackbarHelper.showSnackbar(it, msg, 0)
                                }
                            }
                        }

                        is ApiSuccess -> {
                            fragment.showLoading(false)
                            // Unlike mode 0, this branch does not check for an existing sheet, so
                            // each success creates and passes a new sheet tagged with the
                            // SuccessBottomSheet class name.
                            SignUpHelper.newSuccessSheet("हमसे संपर्क करने के लिये धन्यवाद। हमारी टीम आप से जल्द ही संपर्क करेगी।")
                                .w(
                                    fragment.childFragmentManager,
                                    SuccessBottomSheet::class.java.name
                                )
                        }
                    }
                }
            }
        }
    }
}
