/*
 * Serves DkrPlansActivity in one of two ways, chosen by the kind fixed at construction. Kind 0
 * takes an order response and opens Razorpay Checkout for it. Every other kind takes a string and
 * speaks it through a fresh TextToSpeech engine. TtsInitListener finishes that speech later, once
 * the engine is ready.
 */
package com.teltedex.driver.ui.driverLedger

import android.speech.tts.TextToSpeech
import android.widget.Toast
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponseData
import com.google.android.gms.internal.measurement.i4_2
import com.google.gson.b
import com.google.gson.f_2
import com.razorpay.Checkout
import org.json.JSONObject

class PaymentAndSpeechCallback(private val activity: DkrPlansActivity, private val kind : Int) : (Any?) -> Unit {

    override fun invoke(result : Any?) {
        when(kind)
        {
            0 -> {
                // Kind 0 requires an OrderResponseData, and this cast runs before the try, so a
                // ClassCastException here is not turned into the toast below.
                val data = result as OrderResponseData
                val checkout = Checkout()
                val account = data.account
                // Orders on the "UEPL" account are paid with that account's own key
                checkout.setKeyID(if (!account.isNullOrEmpty() && account == "UEPL")
                    "YOUR_UEPL_RAZORPAY_KEY_ID" else "YOUR_DEFAULT_RAZORPAY_KEY_ID")
                try {
                    // The value from f_2().b is cast to DriverInfoResponse inside the try, so a
                    // failed read or cast ends in the toast below.
                    val driverInfo = f_2().b(
                        DriverInfoResponse::class.java,
                        i4_2.I()
                    ) as DriverInfoResponse
                    // checkout.open is called inside apply, so this refers to the options
                    // JSONObject, fully built by that point. The amount goes over exactly as the
                    // order response holds it, and retry allows up to 4 attempts.
                    JSONObject().apply {
                        put("name", driverInfo.data.user.driver.nameInHindi)
                        put("description", "Wallet Recharge")
                        put("image",driverInfo.data.user.driver.picture)
                        put("theme.color", "#0E2D61")
                        put("currency", "INR")
                        put("order_id", data.orderId)
                        put("amount", data.amount)
                        put("retry", JSONObject().apply {
                            put("enabled", true)
                            put("max_count", 4)
                        })
                        put("prefill", JSONObject().apply {
                            put("email", driverInfo.data.user.email)
                            put("contact", driverInfo.data.user.mobile)
                        })
                        checkout.open(activity, this)
                    }
                } catch (e: Exception) {

                    // Any exception from reading driver details, building the options or opening
                    // checkout is shown as a long toast with the exception message.
                    Toast.makeText(
                        activity,
                        "Error in payment: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                    e.printStackTrace()
                }

            }
            else -> {
                // Every kind other than 0 lands here, not just 1, and each of them needs a String
                // result.
                val text = result as String
                activity.apply {
                    // A new engine is created on every call and replaces the activity's reference;
                    // any previous engine is shut down first.
                    // Speaking begins only when TtsInitListener receives init.
                    textToSpeech?.shutdown()
                    textToSpeech = TextToSpeech(applicationContext,TtsInitListener(this,text))
                }
            }
        }
    }
}
