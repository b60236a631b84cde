/*
 * A one-second countdown that writes the remaining time into one of three screens and switches
 * that screen to its expired or resend-ready state when time runs out. The first constructor fixes
 * 60 seconds and accepts any mode, while the second takes a caller-chosen duration and forces the
 * QR branch. Both callbacks cast the stored fragment by mode, so mode and fragment type must agree
 * or a ClassCastException is thrown. Nothing runs until start() is called; OtpResultObserver
 * starts a mode 0 timer after an OTP request succeeds.
 */
package com.teltedex.driver.ui.forgotpassword

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.teltedex.driver.R
import com.teltedex.driver.ui.qrcode.QrCodeFragment
import com.teltedex.driver.ui.resetPassword.ResetPasswordEnterOtpFragment
import java.util.concurrent.TimeUnit

/**
 * Mode 0 drives the OTP resend countdown of [EnterOtpFragment], mode 1 the QR code expiry of
 * [QrCodeFragment], any other mode the OTP resend countdown of [ResetPasswordEnterOtpFragment].
 */
class OtpCountDownTimer : CountDownTimer {
    /**
     * Fixed at construction and read on every tick and on finish to pick the branch.
     */
    val mode: Int
    /**
     * Stored as a plain Fragment, so its runtime type must match what the chosen mode casts it to.
     */
    val fragment: Fragment

    /**
     * Total 60000 ms with a 1000 ms interval, so the display counts down from about 1:00 in
     * one-second steps.
     */
    constructor(fragment: Fragment, mode: Int) : super(60000L, 1000L) {
        this.mode = mode
        this.fragment = fragment
    }

    /**
     * The duration comes from the caller, unlike the 60-second constructor, and the mode is forced
     * to 1.
     */
    constructor(fragment: QrCodeFragment, millisInFuture: Long) : super(millisInFuture, 1000L) {
        this.mode = 1
        this.fragment = fragment
    }

    override fun onFinish() {
        when (mode) {
            0 -> {
                val enterOtpFragment = fragment as EnterOtpFragment
                val binding = enterOtpFragment.binding
                // A null binding, meaning there is no view to update, skips both visibility
                // changes without error.
                if (binding != null) {
                    val containerView = binding.containerView as View?
                    if (containerView?.visibility != View.VISIBLE) {
                        // This undoes what OtpResultObserver does when it starts the timer: the
                        // container it hid is shown again and the label it showed is hidden.
                        containerView?.visibility = View.VISIBLE
                    }
                }
                if (binding != null) {
                    val labelView = binding.labelView as View?
                    if (labelView?.visibility != View.GONE) {
                        labelView?.visibility = View.GONE
                    }
                }
            }
            1 ->{
                val qrCodeFragment = fragment as QrCodeFragment
                // Two nested try blocks take the same path on failure: print the stack trace and
                // call the fragment's onDestroy directly.
                try {
                    // The blurred placeholder is decoded before the binding is checked, so
                    // decoding happens even when there is no view to show it in.
                    val bitmap: Bitmap = BitmapFactory.decodeResource(qrCodeFragment.getResources(), R.drawable.blurred_qr_code)
                    try {
                        qrCodeFragment.binding?.run {
                            (timerText as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_red_expire_clock_icon,
                                0,
                                0,
                                0
                            )
                            (statusText as TextView).setText(qrCodeFragment.getResources().getString(R.string.code_expired))
                            (statusText as TextView).setTextColor(Color.parseColor("#EA7400"))
                            (timerText as TextView).setTextColor(Color.parseColor("#EA7400"))
                            (timerText as TextView).setBackgroundResource(R.drawable.draw_rounded_expire_time)
                            (refreshButton as LinearLayout).setBackgroundResource(R.drawable.button_selector)

                            // INVISIBLE hides the note but keeps its space, so the layout around
                            // it does not shift.
                            if ((myCodeNote as View).getVisibility() != View.INVISIBLE) {
                                (myCodeNote as View).setVisibility(View.INVISIBLE)
                            }
                            (refreshButton as LinearLayout).setEnabled(true)
                            (qrImage as ImageView).setImageBitmap(bitmap)
                            (qrImage as ImageView).getLayoutParams().apply {
                                // LayoutParams sizes are in raw pixels, so the image is 700 by 700
                                // px whatever the screen density.
                                height = 700
                                width = 700
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        qrCodeFragment.onDestroy()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    qrCodeFragment.onDestroy()
                }
            }

            else ->{
                // Any mode other than 0 or 1 lands here, so an unknown mode on another fragment
                // type fails at this cast.
                val resetPasswordEnterOtpFragment = fragment as ResetPasswordEnterOtpFragment
                resetPasswordEnterOtpFragment.binding?.run {
                    // A missing view or a null binding is skipped; the view is only touched when
                    // it is not already VISIBLE.
                    val resendView = myCodeNote as View?
                    if (resendView != null && resendView.visibility != View.VISIBLE) {
                        resendView.visibility = View.VISIBLE
                    }
                }
                resetPasswordEnterOtpFragment.binding?.run {
                    val hintView = hintText as View?
                    if (hintView != null && hintView.visibility != View.GONE) {
                        hintView.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            0 -> {
                // Integer division truncates, so 59999 ms gives 59 s and is shown as "0:59"; 65000
                // ms would show as "1:05".
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                // A null binding or view leaves the text unchanged for this tick.
                val binding = (fragment as EnterOtpFragment).binding
                (binding?.iconView as TextView?)?.text = "$minutes:" + "%02d".format(seconds)
            }
            1 ->{
                val qrCodeFragment = fragment as QrCodeFragment
                // The active-state styling is applied again on every tick; if it throws, the early
                // return also skips the time update below.
                qrCodeFragment.binding?.let { binding ->
                    try {

                        (binding.statusText as TextView).setText(qrCodeFragment.getResources().getString(R.string.this_code_expire_in))
                        (binding.statusText as TextView).setTextColor(Color.parseColor("#2D9592"))
                        (binding.timerText as TextView).setTextColor(Color.parseColor("#2D9592"))
                        (binding.timerText as TextView).setBackgroundResource(R.drawable.draw_rounded_time)
                        (binding.refreshButton as LinearLayout).setBackgroundResource(R.drawable.draw_gray_filled_view)
                        (binding.refreshButton as LinearLayout).setEnabled(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        qrCodeFragment.onDestroy()
                        return
                    }
                }

                try {
                    qrCodeFragment.binding?.run {
                        (this.timerText as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_expire_clock_icon,
                            0,
                            0,
                            0
                        )

                        // Minutes within the hour: 3725000 ms gives 62 minutes minus 60 = 2.
                        // Seconds: 3725 minus 62*60 = 5, shown as "02:05". Whole hours are
                        // dropped.
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(
                                        millisUntilFinished
                                    )
                                )
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(
                                        millisUntilFinished
                                    )
                                )
                        (this.timerText as TextView).text =
                            String.format("%02d:%02d", minutes, seconds)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    qrCodeFragment.onDestroy()
                }
            }

            else ->{
                // Same arithmetic as mode 0, but written to countdownText.
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                val binding = (fragment as ResetPasswordEnterOtpFragment).binding
                (binding?.countdownText as TextView?)?.text = "$minutes" + ":" + "%02d".format(seconds)
            }
        }

    }
}
