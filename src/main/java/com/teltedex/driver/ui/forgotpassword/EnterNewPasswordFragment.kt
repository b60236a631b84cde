/*
 * Collects and confirms a new password as the last step of password recovery and sends it through
 * a fragment-scoped ForgetPasswordViewModel. The driver id, OTP uuid and mobile type arrive as
 * string arguments in onCreate, which also prepares a dialog used as a loading indicator and logs
 * a view event. After the layout is turned into a ScreenLayoutBinding, onViewCreated wires the two
 * password fields, the Submit button and the back action. Submit calls resetPassword, and the
 * observed resetPasswordLiveData shows the dialog while loading, hides it for every other state,
 * and hands each emission to UiCallback.
 */
package com.teltedex.driver.ui.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.j_2
import androidx.appcompat.app.k_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.events.TrackingEventType
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.internal.common.f_2
import app.login.ScreenLayoutBinding
import com.teltedex.driver.ui.appUpdate.UiCallback
import com.teltedex.driver.data.network.networkDto.request.resetPassword.ResetPasswordTwo
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import app.factory.ViewModelFactory

class EnterNewPasswordFragment : Fragment() {

    var binding: ScreenLayoutBinding? = null
    var viewModel: ForgetPasswordViewModel? = null
    /**
     * All three come from the arguments. If any of them is null, Submit returns without sending a
     * request.
     */
    private var driverId: String? = null
    private var uuid: String? = null
    private var mobileType: String? = null

    /**
     * Both are lateinit and assigned in onCreate. setDialogVisible and onDestroy use dialog, so
     * they rely on onCreate having run first.
     */
    private lateinit var builder: j_2
    private lateinit var dialog: k_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            driverId = getString("driverId")
            uuid = getString("uuid")
            mobileType = getString("mobileType")
        }
        builder = j_2(requireContext())
        builder.g()
        dialog = builder.d()
        // The fragment is the owner, so the reset request and its LiveData belong to this screen
        // alone.
        viewModel = ViewModelProvider(this, ViewModelFactory(requireActivity().application, AppRepository())).get(ForgetPasswordViewModel::class.java)
        // Sent from onCreate, so it fires once per fragment instance, including a new instance
        // created when the activity is recreated.
        viewModel?.sendEvent(TrackEventRequest(eventName = "ResetPassword_View", eventType = TrackingEventType.VIEW.type, screenName = "ForgotPassword"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_enter_new_password, container, false)
        // Tracks the id being looked up so the first missing view can be reported
        var missingId = R.id.btnSubmit
        val submitButton = n4_2.t(view, R.id.btnSubmit) as LinearLayout?
        if (submitButton != null) {
            missingId = R.id.closedTxt
            val closedText = n4_2.t(view, R.id.closedTxt) as TextView?
            if (closedText != null) {
                missingId = R.id.llBottomButton
                val bottomButtonLayout = n4_2.t(view, R.id.llBottomButton) as LinearLayout?
                if (bottomButtonLayout != null) {
                    missingId = R.id.llNewPassword
                    val newPasswordLayout = n4_2.t(view, R.id.llNewPassword) as LinearLayout?
                    if (newPasswordLayout != null) {
                        missingId = R.id.newPassword
                        val newPasswordInput = n4_2.t(view, R.id.newPassword) as TextInputLayout?
                        if (newPasswordInput != null) {
                            missingId = R.id.newPasswordTwo
                            val newPasswordTwoInput = n4_2.t(view, R.id.newPasswordTwo) as TextInputLayout?
                            if (newPasswordTwoInput != null) {
                                missingId = R.id.passwordEdtOne
                                val passwordEditOne = n4_2.t(view, R.id.passwordEdtOne) as TextInputEditText?
                                if (passwordEditOne != null) {
                                    missingId = R.id.passwordEdtTwo
                                    val passwordEditTwo = n4_2.t(view, R.id.passwordEdtTwo) as TextInputEditText?
                                    if (passwordEditTwo != null) {
                                        missingId = R.id.pendingContainer
                                        val pendingContainer = n4_2.t(view, R.id.pendingContainer) as LinearLayout?
                                        if (pendingContainer != null) {
                                            missingId = R.id.pendingTxt
                                            val pendingText = n4_2.t(view, R.id.pendingTxt) as TextView?
                                            if (pendingText != null) {
                                                missingId = R.id.tvForgottenPassword
                                                val forgottenPasswordText = n4_2.t(view, R.id.tvForgottenPassword) as MaterialTextView?
                                                if (forgottenPasswordText != null) {
                                                    // The binding keeps the inflated root as its
                                                    // container, and that container is what the method
                                                    // returns as the fragment's view.
                                                    val screenBinding = ScreenLayoutBinding(view as ConstraintLayout,
                                                        submitButton, closedText, bottomButtonLayout, newPasswordLayout,
                                                        newPasswordInput, newPasswordTwoInput, passwordEditOne,
                                                        passwordEditTwo, pendingContainer, pendingText,
                                                        forgottenPasswordText, 5)
                                                    binding = screenBinding
                                                    return screenBinding.container
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a nested check fails. For example, a layout without pendingTxt stops at
        // that step and the message names R.id.pendingTxt.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // The new password and its confirmation: slots eight and nine of the type 5 binding.
            val label = eighth as TextInputEditText
            val actionButton = ninth as TextInputEditText
            // A LinearLayout takes no android:enabled from its layout: the step opens with Submit
            // disabled, and the watchers enable it once both fields hold the same text.
            header.isEnabled = false
            // Each field gets two watchers: indexes 0 and 2 on the first field and 1 and 3 on the
            // second. One keystroke in either field therefore runs two watchers.
            label.addTextChangedListener(PasswordTextWatcher(this, 0))
            actionButton.addTextChangedListener(PasswordTextWatcher(this, 1))
            label.addTextChangedListener(PasswordTextWatcher(this, 2))
            actionButton.addTextChangedListener(PasswordTextWatcher(this, 3))
            f_2.L(header) {
                // Both texts are read when the block runs, so they hold whatever is in the fields
                // at that moment.
                // The watchers enable this button only when both fields match.
                val id = driverId ?: return@L Unit
                val otpUuid = uuid ?: return@L Unit
                val type = mobileType ?: return@L Unit
                // Only the first field's text goes into the request; the confirmation field's text
                // is not sent.
                viewModel?.resetPassword(ResetPasswordTwo(id, otpUuid, label.text.toString(), type))
            }
            // The editor action on the second field goes through the same path as the header, and
            // its return value is whatever performClick returns, or false while the header is disabled.
            actionButton.setOnEditorActionListener { _, _, _ -> header.isEnabled && header.performClick() }
            // This action leaves the step through the activity's back handling without sending
            // anything.
            f_2.L(secondaryAction) {
                activity?.onBackPressed()
            }
        }

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // A new observer receives the value LiveData already holds, so after the view is recreated
        // the last state is applied again.
        viewModel?.resetPasswordLiveData?.observe(viewLifecycleOwner) {
            // Only ApiLoading shows the dialog. Success, error and any other content all dismiss
            // it, so a finished request leaves the dialog hidden.
            when(it.content) {
                is ApiLoading -> setDialogVisible(true)
                is ApiSuccess -> {
                    setDialogVisible(false)
                }
                is ErrorState -> {
                    setDialogVisible(false)
                }
                else -> {
                    setDialogVisible(false)
                }
            }
            // The result itself (finish on success, the error's message) is handled here.
            UiCallback(this, 6).invoke(it)
        }
    }

    override fun onDestroy() {
        // Dismissed here so a dialog still showing is closed when the fragment is destroyed.
        dialog.dismiss()
        super.onDestroy()
    }

    /**
     * Toggles the same dialog as the observer does and adds nothing beyond setDialogVisible.
     */
    fun showLoading(visible: Boolean) {
        setDialogVisible(visible)
    }

    fun setDialogVisible(isVisible: Boolean) {
        // true shows the dialog created in onCreate and false dismisses it; every state other than
        // loading passes false.
        if (isVisible) dialog.show() else dialog.dismiss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
