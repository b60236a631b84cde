/*
 * Runs the khata recharge flow in Compose and receives Razorpay checkout results. It sends each
 * outcome to the shared ledger view model and logs it as an analytics event. onCreate builds the
 * navigation graph from the view model and callbacks, then preloads Checkout. Razorpay later calls
 * onPaymentSuccess or onPaymentError on this activity as its result listener. Each callback
 * updates the payment status first and then tracks an event.
 */
package com.teltedex.driver.ui.driverLedger

import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.utils.AnalyticsTracker
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

/**
 * Hosts the driver khata recharge flow and receives the Razorpay payment result.
 */
class DkrPlansActivity : HiltActivityBase(0), PaymentResultWithDataListener {

    /**
     * Activity-scoped; the same instance goes into the nav graph, so the status set by the payment
     * callbacks reaches the screens.
     */
    private val viewModelDelegate: WalletLedgerViewModel by viewModels()
    /**
     * Public and nullable; code that uses it must handle the null case until an engine is
     * assigned.
     */
    var textToSpeech: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The plan screen's order opens checkout, speech goes through the activity's engine,
            // and a finished recharge returns to MainActivity.
            DkrNavGraph(
                WalletLedgerRoute.RECHARGE_PLAN_SCREEN.route, viewModelDelegate, PlansActivityAction(this, 0),
                PaymentAndSpeechCallback(this, 0), this, PlansActivityAction(this, 3),
                PaymentAndSpeechCallback(this, 1), PlansActivityAction(this, 2), PlansActivityAction(this, 1)
            )
        }
        // Preloads Razorpay Checkout after the content is set, so a checkout opened later from the
        // plan screen has its resources ready.
        Checkout.preload(this)
    }

    /**
     * Marks the payment failed in the view model before logging; code, response and paymentData
     * are not read.
     */
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        viewModelDelegate.updatePaymentStatus(false)
        // AnalyticsTracker.getInstance() must be non-null here; the !! turns a null into a
        // NullPointerException.
        AnalyticsTracker.getInstance()!!.trackEvent(
            "payment_failed",
            TrackEventRequest(
                eventName = "payment_failed",
                eventType = TrackingEventType.FAILURE.type,
                screenName = "driver_khata_recharge"
            )
        )
    }

    /**
     * Marks the payment successful, then logs the recharge; the returned id and paymentData are
     * not read.
     */
    override fun onPaymentSuccess(code: String?, paymentData: PaymentData?) {
        viewModelDelegate.updatePaymentStatus(true)
        AnalyticsTracker.getInstance()!!.trackEvent(
            "recharge_successful",
            TrackEventRequest(
                eventName = "recharge_successful",
                eventType = TrackingEventType.SUCCESS.type,
                screenName = "driver_khata_recharge"
            )
        )
    }
}
