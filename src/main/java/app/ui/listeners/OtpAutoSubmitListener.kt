/*
 * Submits as soon as code entry completes by clicking the binding's MaterialButton, without using
 * the otp text itself.
 */
package app.ui.listeners

import androidx.appcompat.widget.x3_2

import com.google.android.material.button.MaterialButton

import otp.OtpListener

class OtpAutoSubmitListener(
    val mBinding: x3_2
) : OtpListener {
    
    override fun onOTPComplete(otp: String) {
        (mBinding.e as MaterialButton).performClick()
    }
    
    override fun onInteractionListener() {
        // Do nothing
    }
}
