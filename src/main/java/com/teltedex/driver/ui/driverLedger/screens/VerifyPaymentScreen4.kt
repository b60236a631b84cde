/*
 * Starts payment verification: runs the optional countdown, then passes the polling URL, expiry
 * and poll duration to the supplied callback.
 */
package com.teltedex.driver.ui.driverLedger.screens

import android.os.CountDownTimer
import com.teltedex.driver.data.network.networkDto.response.driverLedger.CollectPaymentResponseData

// Starts the countdown and begins short polling once url, expiry and duration are all known.
suspend fun verifyPaymentScreen4(
    timer: CountDownTimer?,
    collectPaymentResponseData: CollectPaymentResponseData?,
    startPaymentShortPoll: (url: String, expiry: Long, duration: Long) -> Unit
) {

    // The timer starts even when the polling data is incomplete. If url, expiry or duration is
    // null, no poll starts and nothing reports it.
    timer?.start()
    collectPaymentResponseData?.polling?.api?.url?.let { paymentUrl ->
        collectPaymentResponseData.expiry?.let { expiry ->
            collectPaymentResponseData.polling?.duration?.let { duration ->
                startPaymentShortPoll(
                    paymentUrl,
                    expiry.toLong(),
                    duration.toLong()
                )
            }
        }


    }
}
