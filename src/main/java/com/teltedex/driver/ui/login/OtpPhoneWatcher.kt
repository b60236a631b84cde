/*
 * Enables the get-OTP button only when the watched text is exactly 10 characters, so 9 or 11 leave
 * it disabled, and resets the hint text colour on every change. Mode 0 requires the activity to be
 * a LoginActivity and any other mode a LoginActivityV2, because the cast is unchecked.
 */
package com.teltedex.driver.ui.login

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import app.factory.BaseProgressActivity
import app.login.ActivityLoginBinding
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2

class OtpPhoneWatcher (val binding : ActivityLoginBinding,val activity :BaseProgressActivity,val mode :Int):TextWatcher{

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
       when(mode){
           0->{
               updateGetOtpButton(p0)
               (activity as LoginActivity).binding?.hintText?.setTextColor(Color.parseColor("#595D7B"))
           }
           else->{
               updateGetOtpButton(p0)
               (activity as LoginActivityV2).binding?.hintText?.setTextColor(Color.parseColor("#595D7B"))
           }
       }
    }

    override fun afterTextChanged(p0: Editable?) {

    }

    /**
     * isEnabled is written only when it differs from the wanted state.
     */
    private fun updateGetOtpButton(s: CharSequence?){
        binding.btnGetOtp.let {
            if(s?.length==10){
                if (!it.isEnabled) it.isEnabled = true
            }else{
                if (it.isEnabled) it.isEnabled = false
            }
        }
    }

}
