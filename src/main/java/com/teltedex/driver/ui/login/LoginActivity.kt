/*
 * Runs the driver login screen, which offers OTP login by phone number and login by driver ID and
 * password, and switches between them by toggling three containers. onCreate sets things up in
 * order: it inflates the binding, builds the progress dialog, obtains LoginViewModel, creates the
 * SMS receiver and attaches the view handlers, so dialog and viewModel exist before any handler
 * uses them. Each request handler opens the dialog and calls a LoginViewModel method. The three
 * LiveData observers close it again and react, and a successful login opens MainActivity.
 */
package com.teltedex.driver.ui.login

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.appcompat.app.j_2
import androidx.appcompat.app.k_2
import androidx.appcompat.widget.ContentFrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.factory.BaseProgressActivity
import app.factory.ViewModelFactory
import app.login.ActivityLoginBinding
import app.signup.Restartable
import app.signup.SignUpHelper
import app.ui.misc.GlideResourceHelper
import com.teltedex.driver.R
import com.teltedex.driver.androidService.LocationService
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.utils.SMSBroadcastReceiver
import com.teltedex.driver.utils.StatusCallback
import com.bumptech.glide.c_2
import com.google.firebase.crashlytics.internal.common.f_2
import com.google.firebase.messaging.FirebaseMessaging
import `in`.aabhasjindal.otptextview.OTPListener
import b9.VibrationEffectFactory
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.TaskExecutors
import androidx.lifecycle.e
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.utils.ApiSuccess
import com.google.android.gms.internal.measurement.i4_2

class LoginActivity : BaseProgressActivity(), StatusCallback, Restartable {

    private lateinit var viewModel: LoginViewModel
    /**
     * Public read-only access to the lateinit viewModel; reading it before onCreate assigns
     * viewModel throws UninitializedPropertyAccessException.
     */
    val loginViewModel: LoginViewModel get() = viewModel
    var binding:ActivityLoginBinding?=null
    private lateinit var dialogBuilder: j_2
    private lateinit var dialog: k_2
    var isOtpRequested = false
    var countDownTimer: CountDownTimer? = null
    /**
     * True during the 2000 ms window after a first back press; LoginDelayedTask with a mode other
     * than DEFAULT_MODE sets it back to false.
     */
    var backPressedOnce = false
    var phoneNumber: String = c_2.F(String)
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause; these calls must
     * stay paired, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private lateinit var broadcastReceiver: SMSBroadcastReceiver

    companion object {
        /**
         * Mode for LoginDelayedTask that takes the Toast branch instead of clearing
         * backPressedOnce; onActivityResult posts this mode and onBackPressed posts 1.
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * dialog is lateinit and built in onCreate, so calling this earlier throws; request handlers
     * pass true and the LiveData observers pass false.
     */
    fun showLoading(isShow: Boolean) {
        if (isShow) dialog.show() else dialog.dismiss()
    }

    /**
     * Fills the OTP view with the given string and shows nothing else; onFinished below does
     * nothing.
     */
    override fun onError(otp: String) {
        binding?.otpView?.setOTP(otp)
    }

    override fun onFinished() {}

    /** Stores the chosen language and relaunches, so the screen comes back in it. */
    private fun setAppLocale(activity: LoginActivity, language: String) {
        i4_2.d.edit().putString("app_language", language).apply()
        activity.restart()
    }

    /**
     * Finishes and starts the same intent again, and passing 0, 0 to overridePendingTransition
     * turns off the transition animation.
     */
    override fun restart() {
        finish()
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * The first press shows a snackbar, sets backPressedOnce and posts LoginDelayedTask with mode
     * 1, which clears the flag 2000 ms later. A second press inside that window finishes the
     * activity. For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms
     * only show the snackbar twice.
     */
    override fun onBackPressed() {
        if (backPressedOnce) {
            finish()
        } else {
            binding?.btnGetOtp?.let {
                SnackbarHelper.showSnackbar(it, "बाहर निकलने के लिए फिर से वापस दबाएँ।", 0)
            }
            backPressedOnce = true

            Handler(Looper.getMainLooper()).postDelayed(
                LoginDelayedTask(this, 1), 2000
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Apply the localized strings to the inflated content views
        dev.b3nedikt.reword.Reword.reword(window.decorView.findViewById<ContentFrameLayout>(android.R.id.content)!!)

        // Stops LocationService each time this screen is created, whether or not it is running.
        stopService(Intent(this, LocationService::class.java))
        FirebaseMessaging.c().d().c { }

        dialogBuilder = j_2(this)
        dialogBuilder.g()
        dialogBuilder.f()
        // showLoading shows and dismisses this dialog, so it must exist before any handler below
        // can run.
        dialog = dialogBuilder.d()

        // ViewModelFactory supplies the Application and an AppRepository to build LoginViewModel,
        // and ViewModelProvider keeps the same instance across configuration changes of this
        // activity.
        viewModel =
            ViewModelProvider(
                this,
                ViewModelFactory(application, AppRepository())

            )[LoginViewModel::class.java]
        // Starts SMS retrieval, whose result arrives as the SMS_RETRIEVED broadcast that
        // broadcastReceiver is registered for in onResume.
        val openTask = SmsRetriever.getClient(this).startSmsRetriever()
        openTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { }

        openTask.addOnFailureListener(TaskExecutors.MAIN_THREAD) { }

        openTask.addOnCanceledListener(TaskExecutors.MAIN_THREAD) { }

        openTask.addOnCompleteListener { }



        broadcastReceiver = SignUpHelper.createSmsReceiver(this)
        GlideResourceHelper.getInstance()!!.trackEvent(
            "login_screen_view",
            TrackEventRequest(
                eventType = TrackingEventType.VIEW.type,
                eventName = "login_screen_view",
                screenName = "loginScreen"
            )
        )

        // Starts with loginContainer shown and the other two hidden. The driverIdBtn and
        // changeNumber blocks each leave exactly one of the three visible, while the numberBtn
        // block does not touch loginContainer.
        binding?.apply {
            loginContainer.visibility = View.VISIBLE
            driverIdContainer.visibility = View.GONE
            numberLoginContainer.visibility = View.GONE

            f_2.L(clSignUp) { }

            // Set up text listeners
            driverIdEdt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Each watcher checks only its own field, so btnLogin follows whichever field
                // changed last. With driver ID empty and password "x" the button is enabled, and
                // the btnLogin block then sends nothing because it checks both fields again.
                override fun afterTextChanged(s: Editable?) {
                    btnLogin.setEnabled(!s.isNullOrEmpty())
                }
            })

            passwordEdt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    btnLogin.setEnabled(!s.isNullOrEmpty())
                }
            })

            // Pressing Done on the driver ID keyboard runs btnLogin's click, which still needs
            // both fields to be non-empty.
            driverIdEdt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btnLogin.performClick()
                    true
                } else false
            }

            // Disabled at start, so an OTP cannot be requested until the number field holds
            // exactly 10 characters.
            if (btnGetOtp.isEnabled) btnGetOtp.setEnabled(false)
            contactEdt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only the length is checked, not whether the characters are digits: 9 or 11
                    // characters disable the button, and any 10 characters enable it.
                    btnGetOtp.setEnabled(s?.length == 10)
                }
            })



            contactEdt.setOnEditorActionListener(OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btnGetOtp.performClick()
                    return@OnEditorActionListener true
                }
                false
            })

            binding?.btnGetOtp?.let {
                f_2.L(it) {
                    // phoneNumber is saved here and reused by btnSubmit in VerifyOTPBody, so
                    // editing contactEdt after the request does not change the number the OTP is
                    // checked against.
                    phoneNumber = contactEdt.text.toString().trim()
                    isOtpRequested = true
                    showLoading(true)
                    viewModel.callRequestOtp(RequestOTPBodies.RequestOTPBody(phoneNumber))
                    // The layout switches to OTP entry at once, before the request result arrives.
                    btnGetOtp.visibility = View.GONE
                    btnSubmit.visibility = View.VISIBLE
                    resendBtn.visibility = View.VISIBLE
                    otpView.visibility = View.VISIBLE
                }
            }

        }

        binding?.apply {
            // swapLang, swapLang2 and title are nullable bindings, so these lines and their
            // handlers are skipped when the inflated layout lacks those views.
            swapLang?.text=resources.getString(R.string.app_language)
            swapLang2?.text=resources.getString(R.string.app_language)
            title?.text=resources.getString(R.string.hello_login)
            swapLang?.let {
                f_2.L(it) {
                    // swapLang switches the app to Hindi, and swapLang2 switches it to
                    // English.
                    setAppLocale(this@LoginActivity, Constants.HINDI_LANGUAGE)
                }
            }
            swapLang2?.let {
                f_2.L(it) {
                    setAppLocale(this@LoginActivity, Constants.ENGLISH_LANGUAGE)
                }
            }

            forgotPassword?.let { view ->
                f_2.L(view) {
                    SnackbarHelper.showSnackbar(view, "Contact Example Corp team - 0000000000", 0)
                }
            }
            f_2.L(driverIdBtn) {
                loginContainer.visibility = View.GONE
                driverIdContainer.visibility = View.VISIBLE
                numberLoginContainer.visibility = View.GONE

            }
            f_2.L(changeNumber) {
                loginContainer.visibility = View.GONE
                driverIdContainer.visibility = View.GONE
                numberLoginContainer.visibility = View.VISIBLE

            }
            f_2.L(eyeIcon) {
                passwordEdt.apply {
                    inputType = 128
                }
            }
            eyeIcon.setImageResource(R.drawable.ic_eye_disable_icon)
            f_2.L(numberBtn) {
                // Returning to the number form clears isOtpRequested; the setup call further down
                // runs this block once.
                isOtpRequested = false
                driverIdContainer.visibility = View.GONE
                numberLoginContainer.visibility = View.VISIBLE
            }
            // Both values are trimmed first, so input of only spaces counts as empty; a password
            // of "  " sends nothing.
            f_2.L(btnLogin) {
                val driverId = driverIdEdt.text.toString().trim()
                val password = passwordEdt.text.toString().trim()
                if (driverId.isNotEmpty() && password.isNotEmpty()) {
                    showLoading(true)
                    viewModel.loginByDriverId(RequestOTPBodies.DriverLoginById(driverId, password))
                }
            }
            // Open the phone number login mode first
            numberBtn.performClick()
            // Only a 6-character OTP is sent, together with the phoneNumber saved by the btnGetOtp
            // block; shorter input does nothing.
            f_2.L(btnSubmit) {
                val otp = otpView.getOTP()
                if (otp?.length == 6) {
                    showLoading(true)
                    viewModel.loginUser(RequestOTPBodies.VerifyOTPBody(phoneNumber, otp))
                }
            }
            // Clears the OTP view and runs the btnGetOtp block again, which reads contactEdt anew
            // and sends a new request.
            f_2.L(resendBtn) {
                otpView.setOTP("")
                btnGetOtp.performClick()
            }
            otpView.setOtpListener(object : OTPListener {
                override fun onInteractionListener() {}

                // Completing OTP entry submits through btnSubmit, so the 6-character check there
                // still applies.
                override fun onOTPComplete(otp: String) {
                    btnSubmit.performClick()
                }
            })

        }


        // Each observer below first dismisses the dialog opened by a request, whatever the
        // response, so a null response also ends the loading state.
        viewModel.mobileNumbersResultLiveData.e(
            this,
            Observer { responseData ->
                showLoading(false)
                if (responseData != null) {
                    isOtpRequested = true
                    Toast.makeText(
                        this@LoginActivity,
                        "If you have not received the OTP message yet, Tap on change number button",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
        viewModel.otpResultLiveData.e(
            this,
            Observer { apiResponseEmpty ->
                showLoading(false)
                if (apiResponseEmpty != null) {
                    binding?.btnGetOtp?.let {
                        SnackbarHelper.showSnackbar(
                            it,
                            "If otp doesn't received please Tap on change number !",
                            0
                        )
                    }
                }
            })

        viewModel.loginResultLiveData.e(
            this,
            Observer { responseLoginData ->
                showLoading(false)
                // Login succeeds only on an ApiSuccess result. A null response and any other result
                // show the same toast.
                if (responseLoginData == null) {
                    Toast.makeText(
                        this@LoginActivity,
                        " Invalid Credentials !!",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (responseLoginData.getContentIfNotHandled()
                        ?.let { it is ApiSuccess } ?: return@Observer
                ) {
                    // Reached only when unhandled content is ApiSuccess. Content already handled,
                    // where getContentIfNotHandled returns null, leaves through return@Observer
                    // with neither toast nor navigation. Finishing keeps back from returning to
                    // this screen.
                    val intent = Intent(this@LoginActivity, MainActivity::class.java)
                    startActivity(intent)
                    this@LoginActivity.finish()
                } else {
                    Toast.makeText(
                        this@LoginActivity,
                        " Invalid Credentials !!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request code 20, a result code other than -1 is ignored. With -1 the activity
        // restarts itself without animation, and 1000 ms later LoginDelayedTask runs in
        // DEFAULT_MODE.
        if (20 == requestCode) {
            if (-1 != resultCode) {
                return
            }
            this@LoginActivity.finish()
            overridePendingTransition(0, 0)
            startActivity(this@LoginActivity.intent)
            overridePendingTransition(0, 0)
            Handler(Looper.getMainLooper()).postDelayed(
                LoginDelayedTask(this@LoginActivity, 0),
                1000
            )
        } else if (21 == requestCode) {
            // Request code 21 restarts the activity without checking the result code; other
            // request codes do nothing beyond the super call.
            this@LoginActivity.finish()
            overridePendingTransition(0, 0)
            startActivity(this@LoginActivity.intent)
            overridePendingTransition(0, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // From API level 33 the receiver is registered through
        // VibrationEffectFactory.registerReceiver, and lower levels use the plain registerReceiver
        // overload.
        if (33 <= Build.VERSION.SDK_INT) {
            VibrationEffectFactory.registerReceiver(
                this,
                broadcastReceiver,
                intentFilter
            )
        } else {
            registerReceiver(broadcastReceiver, intentFilter)
        }
    }
}
