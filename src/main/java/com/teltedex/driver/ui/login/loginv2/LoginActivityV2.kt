/*
 * Runs the driver login screen, which offers a driver-ID and password form and a phone number and
 * OTP form. onCreate inflates the binding, stops the location service, starts the SMS Retriever,
 * logs a screen-view event, attaches a listener to each field and button, and subscribes three
 * handlers to the view model's mobile-number, OTP and login results. The SMS receiver created in
 * onCreate is registered in onResume and unregistered in onPause, so the two calls stay paired
 * over the activity's lifecycle. Back presses need a second press to exit, and result codes 20 and
 * 21 relaunch the activity.
 */
package com.teltedex.driver.ui.login.loginv2

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.j_2
import androidx.appcompat.widget.ContentFrameLayout
import androidx.camera.camera2.internal.h0_2
import androidx.lifecycle.e
import b9.VibrationEffectFactory
import com.teltedex.driver.R
import com.teltedex.driver.androidService.LocationService
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.repository.ValidationLambda
import com.teltedex.driver.ui.driverlead.InjectableActivity
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.forgotpassword.OtpInputListener
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.ui.home.SuccessCallbackAdapter
import com.teltedex.driver.ui.login.LoginViewStateAction
import com.teltedex.driver.ui.login.LoginFieldWatcher
import com.teltedex.driver.ui.login.OtpPhoneWatcher
import com.teltedex.driver.utils.SMSBroadcastReceiver
import com.teltedex.driver.utils.StatusCallback
import com.bumptech.glide.c_2
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.internal.common.f_2
import com.google.firebase.messaging.FirebaseMessaging
import dev.b3nedikt.reword.Reword
import app.ui.misc.GlideResourceHelper
import app.signup.RestartCallback
import app.signup.SignUpHelper
import app.login.ActivityLoginBinding

class LoginActivityV2 : InjectableActivity(3), StatusCallback, RestartCallback {

    /**
     * Created lazily and scoped to this activity, so the same instance survives configuration
     * changes.
     */
    val viewModel: LoginViewModelV2 by viewModels()
    /**
     * Set in onCreate; every later access goes through ?., so a call made while it is null does
     * nothing.
     */
    var binding: ActivityLoginBinding? = null

    /**
     * Assigned in onCreate, which Android runs before onResume registers it.
     */
    private lateinit var broadcastReceiver: SMSBroadcastReceiver

    init {
        c_2.F(String)
    }

    var phoneNumber: String = ""
    var isResendEnabled = false
    /**
     * Not assigned in this class, so it must be set elsewhere before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timer: com.teltedex.driver.ui.login.OtpCountDownTimer
    /**
     * Set by the first back press; while it is true, the next back press finishes the activity.
     */
    var isExiting = false
    private lateinit var builder: j_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflated = ActivityLoginBinding.inflate(layoutInflater)
        binding = inflated
        setContentView(inflated.root)

        val rootView = window.decorView.findViewById<View>(android.R.id.content) as ContentFrameLayout
        // Runs after setContentView so that the inflated layout is already under the content view
        // being passed.
        Reword.reword(rootView)

        // Stops any running LocationService when the login screen opens; stopService does nothing
        // if that service is not running.
        stopService(Intent(this, LocationService::class.java))

        FirebaseMessaging.getInstance().d().addOnCompleteListener(h0_2(5))
        builder = j_2(this).apply {
            g()
            f()
            d()
        }

        // Start listening for the incoming OTP SMS
        val client = SmsRetriever.getClient(this).startSmsRetriever()
        val successCallback = SuccessCallbackAdapter({ result: Any? ->
                ValidationLambda(19)(result)
                Unit
        }, 3)
        // Success, failure, cancel and completion of the retriever task each get a separate
        // listener.
        client.addOnSuccessListener(successCallback)
        client.addOnFailureListener(h0_2(28))
        client.addOnCanceledListener(h0_2(29))
        client.addOnCompleteListener(h0_2(6) as com.google.android.gms.tasks.OnCompleteListener<Void>)

        // Built here so that onResume, which always follows onCreate, has a receiver to register.
        broadcastReceiver = SignUpHelper.createSmsReceiver(this)
        GlideResourceHelper.getInstance()!!.trackEvent(
            "login_screen_view",
            TrackEventRequest(null, null, null, "login_screen_view", TrackingEventType.VIEW.type, "loginScreen")
        )
        // The screen starts with the login container shown and both the driver-ID and number-login
        // containers hidden.
        binding?.apply {
            loginContainer.visibility = View.VISIBLE
            driverIdContainer.visibility = View.GONE
            numberLoginContainer.visibility = View.GONE
            f_2.L(clSignUp, LoginNavigationHandler(this@LoginActivityV2, 2))
        }
        binding?.apply {
            val driverIdTextWatcher = LoginFieldWatcher(this, 3)
            driverIdEdt.addTextChangedListener(driverIdTextWatcher)

            val passwordTextWatcher = LoginFieldWatcher(this, 4)
            passwordEdt.addTextChangedListener(passwordTextWatcher)

            driverIdEdt.setOnEditorActionListener(LoginEditorActionListener(this@LoginActivityV2,
                this))

            // The get-OTP button starts disabled before any phone number is typed.
            if (btnGetOtp.isEnabled()) {
                btnGetOtp.setEnabled(false)
            }

            contactEdt.addTextChangedListener(OtpPhoneWatcher(this@apply, this@LoginActivityV2, 1))
            contactEdt.setOnEditorActionListener(LoginEditorActionListener(this@apply, this@LoginActivityV2))
            binding?.btnGetOtp?.let { f_2.L(it, LoginClickHandler(this@apply, this@LoginActivityV2, 3)) }

            binding?.swapLang?.text = resources.getString(R.string.app_language)
            binding?.swapLang2?.text = resources.getString(R.string.app_language)
            binding?.title?.text = resources.getString(R.string.hello_login)
            binding?.swapLang?.let { f_2.L(it, LoginNavigationHandler(this@LoginActivityV2, 0)) }
            binding?.swapLang2?.let { f_2.L(it, LoginNavigationHandler(this@LoginActivityV2, 1)) }
            binding?.forgotPassword?.let { f_2.L(it, LoginClickHandler(this@LoginActivityV2, this@apply, 4)) }

            f_2.L(driverIdBtn, LoginViewStateAction(this@apply, 4))
            f_2.L(changeNumber, LoginViewStateAction(this@apply, 5))

            f_2.L(eyeIcon, LoginClickHandler(this@LoginActivityV2, this@apply, 5))
            // The password field's visibility toggle starts with the disabled-eye icon.
            eyeIcon.setImageResource(R.drawable.ic_eye_disable_icon)

            f_2.L(numberBtn, LoginClickHandler(this@apply, this@LoginActivityV2, 0))
            f_2.L(btnLogin, LoginClickHandler(this@apply, this@LoginActivityV2, 1))

            // Fires the click handler installed on numberBtn just above, so the screen opens in
            // whatever state that handler sets.
            numberBtn.performClick()

            f_2.L(btnSubmit, LoginClickHandler(this@LoginActivityV2, this@apply, 2))

            val otpListener = OtpInputListener(2, this@LoginActivityV2, this@apply)
            otpView.setOtpListener(otpListener)

            f_2.L(resendBtn, LoginViewStateAction(this@apply, 3))
        }

        // Each of the three view-model streams gets its own LoginStateHandler, told apart by the
        // second argument 0, 1 or 2.
        val mobileNumbersLive = viewModel.mobileNumbersView
        val mobileNumbersHandler = LoginStateHandler(this, 0)
        mobileNumbersLive.e(this, androidx.lifecycle.f_2(mobileNumbersHandler, 14))

        val otpResultLive = viewModel.otpResultView
        val otpHandler = LoginStateHandler(this, 1)
        otpResultLive.e(this, androidx.lifecycle.f_2(otpHandler, 14))

        val loginResultLive = viewModel.loginResultView
        val loginHandler = LoginStateHandler(this, 2)
        loginResultLive.e(this, androidx.lifecycle.f_2(loginHandler, 14))
    }

    override fun onError(error: String) {
        // The error string from StatusCallback goes straight into the OTP view.
        binding?.otpView?.setOTP(error)
    }

    override fun onFinished() {
        // no-op
    }

    /**
     * Relaunches this screen with the Intent it was started with, passing 0 to
     * overridePendingTransition so there is no animation.
     */
    override fun restartActivity() {
        finish()
        startActivity(intent)
        overridePendingTransition(
            DEFAULT_TRANSITION,
            DEFAULT_TRANSITION
        )
    }

    override fun onBackPressed() {
        // First press: a snackbar is anchored to btnGetOtp, isExiting is set, and a task is posted
        // for 2000 ms later. A press while isExiting is true finishes the activity.
        if (isExiting) {
            finish()
        } else {
            binding?.btnGetOtp?.let {
                SnackbarHelper.showSnackbar(
                    it,
                    "\u092c\u093e\u0939\u0930 \u0928\u093f\u0915\u0932\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092b\u093f\u0930 \u0938\u0947 \u0935\u093e\u092a\u0938 \u0926\u092c\u093e\u090f\u0901\u0964",
                    0
                )
            }
            isExiting = true
            Handler(Looper.getMainLooper()).postDelayed(
                LoginActivityTask(this@LoginActivityV2, 1),
                2000
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 20 relaunches the screen only when the result is RESULT_OK and then posts a
        // task for 1000 ms later. Code 21 relaunches for any result, and every other code is
        // ignored.
        if (20 == requestCode) {
            if (RESULT_OK == resultCode) {
                finish()
                // Each finish and each startActivity is followed by a zero transition, so the
                // relaunch shows no animation.
                overridePendingTransition(
                    DEFAULT_TRANSITION,
                    DEFAULT_TRANSITION
                )
                startActivity(intent)
                overridePendingTransition(
                    DEFAULT_TRANSITION,
                    DEFAULT_TRANSITION
                )
                Handler(Looper.getMainLooper()).postDelayed(
                    LoginActivityTask(this, 0), 1000
                )
            }
        } else if (21 == requestCode) {
            finish()
            overridePendingTransition(
                DEFAULT_TRANSITION,
                DEFAULT_TRANSITION
            )
            startActivity(intent)
            overridePendingTransition(
                DEFAULT_TRANSITION,
                DEFAULT_TRANSITION
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume. Android throws IllegalArgumentException when it
        // unregisters a receiver that is not registered.
        unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Matches the broadcast that the SMS Retriever API sends when it receives a matching SMS.
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // On API 33 and above, registration goes through a helper and not straight through
        // registerReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            VibrationEffectFactory.registerReceiver(
                this@LoginActivityV2,
                broadcastReceiver,
                intentFilter
            )
        } else {
            registerReceiver(
                broadcastReceiver,
                intentFilter
            )
        }
    }

    /**
     * Before the reset-password screen opens: the typed password and the shown errors are cleared,
     * so the form is clean when the driver comes back to log in with the new password.
     */
    fun prepareForPasswordReset() {
        // Does nothing if the binding has not been inflated yet.
        binding?.apply {
            passwordEdt.setText("")
            errorText.visibility = View.GONE
            errorOtpText.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Passing 0 as both animations to overridePendingTransition means no transition animation.
         */
        private const val DEFAULT_TRANSITION = 0
    }
}
