// Stand-in for OtpTextView of the otpview-pinview library (not served): one number field that
// holds the OTP the driver types or the app sets.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

class OtpTextView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val field = EditText(context).also {
        it.inputType = InputType.TYPE_CLASS_NUMBER
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun getOTP(): String = field.text.toString()

    fun setOTP(otp: String) = field.setText(otp)
}
