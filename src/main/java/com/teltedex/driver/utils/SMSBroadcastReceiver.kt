package com.teltedex.driver.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives SmsRetriever's SMS_RETRIEVED broadcast and hands the OTP in the message to [listenr];
 * a timeout or a message without one ends retrieval.
 */
class SMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status?
        val otp = if (status?.statusCode == CommonStatusCodes.SUCCESS)
            extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { OTP.find(it)?.value }
        else null
        if (otp != null) listenr?.onError(otp) else listenr?.onFinished()
    }

    companion object {
        private val OTP = Regex("\\b\\d{6}\\b")

        @JvmStatic
        var listenr: StatusCallback? = null
    }
}
