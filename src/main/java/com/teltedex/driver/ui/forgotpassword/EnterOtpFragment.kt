/*
 * Runs the OTP step of password recovery. Its arguments give the driver, the number type and the
 * masked number. The layout's children are bound by hand into the shared ViewBindingHolder.
 * onViewCreated then wires the buttons, the OTP input listener, the verify and forgot-password
 * streams, and a countdown. The host is taken as PasswordResetView in onAttach, and the progress
 * overlay goes through BaseProgressActivity.
 */
package com.teltedex.driver.ui.forgotpassword

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.factory.BaseProgressActivity
import app.factory.ViewModelFactory
import app.login.ViewBindingHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.internal.common.f_2
import com.teltedex.driver.R
import com.teltedex.driver.repository.AppRepository
import `in`.aabhasjindal.otptextview.OtpTextView

/**
 * The forgot-password OTP step: the OTP sent to the chosen number ("maskedPhone", of type
 * "mobileType") of "driverId" is entered and verified (OtpSubmitAction 0); after the countdown it
 * can be sent again (OtpSubmitAction 1). A verified OTP goes to the host (PasswordResetView).
 */
class EnterOtpFragment : Fragment() {
    /**
     * This is null before onCreateView; after it, the holder carries this view's children.
     */
    var binding: ViewBindingHolder? = null
    var viewModel: ForgetPasswordViewModel? = null
    /**
     * The safe cast in onAttach leaves this null when the host is not a PasswordResetView.
     */
    var verifyOtpTwo: PasswordResetView? = null
    var driverId: String? = null
    var mobileType: String? = null
    var maskedPhone: String? = null
    /**
     * Only the current view's timer is kept here, so onDestroyView can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        verifyOtpTwo = context as? PasswordResetView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, all three fields stay null.
        arguments?.let {
            driverId = it.getString("driverId")
            mobileType = it.getString("mobileType")
            maskedPhone = it.getString("maskedPhone")
        }
        // The provider is scoped to this fragment, so the view model is this fragment's own, not
        // one shared with the activity.
        viewModel = ViewModelProvider(this, ViewModelFactory(requireActivity().application, AppRepository()))
            .get(ForgetPasswordViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_enter_otp, container, false)
        // A missing id throws with the id's resource name in the message.
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Layout 1 of the merged holder: verify button, top block, OTP boxes, resend, countdown,
        // the sent-to text, the countdown label and go back.
        binding = ViewBindingHolder(
            view as ConstraintLayout,
            requireChild<MaterialButton>(R.id.btnSubmit),
            requireChild<LinearLayout>(R.id.llTop),
            requireChild<OtpTextView>(R.id.otpView),
            requireChild<TextView>(R.id.resendBtn),
            requireChild<TextView>(R.id.timeTxt),
            requireChild<MaterialTextView>(R.id.tvOtpTitle),
            requireChild<TextView>(R.id.hintText),
            requireChild<MaterialTextView>(R.id.tvGoBack)
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If no holder was set, nothing is wired.
        val binding = binding ?: return
        (binding.footerView as TextView).text = "${getString(R.string.otp_has_been_sent_to_this_number)} $maskedPhone"
        f_2.L(binding.btnSubmit, OtpSubmitAction(this, 0))
        f_2.L(binding.containerView as View, OtpSubmitAction(this, 1))
        // Go back hands off to the activity's back handling. Once the fragment is detached,
        // activity is null and the tap does nothing.
        f_2.L(binding.searchView as View) { activity?.onBackPressed() }
        (binding.actionButton as OtpTextView).setOtpListener(OtpInputListener(0, this, binding))
        // Observing with viewLifecycleOwner removes these observers with the view, so a recreated
        // view does not add a second pair.
        viewModel?.verifyOtpLiveData?.observe(viewLifecycleOwner) { OtpResultObserver(this, 0).invoke(it) }
        viewModel?.forgotPasswordLiveData?.observe(viewLifecycleOwner) { OtpResultObserver(this, 1).invoke(it) }
        // start() returns the timer itself, which is kept so it can be cancelled.
        countDownTimer = OtpCountDownTimer(this, 0).start()
    }

    /**
     * This does nothing when the host is not a BaseProgressActivity or the fragment is detached.
     */
    fun showLoading(visible: Boolean) {
        (activity as? BaseProgressActivity)?.setProgressVisible(visible)
    }

    override fun onDestroyView() {
        // The timer is cancelled before the view goes away; the next onViewCreated starts a fresh
        // one.
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
