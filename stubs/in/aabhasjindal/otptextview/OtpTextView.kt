// Stand-in for OtpTextView of the otpview-pinview library (not served): one number field that
// holds the OTP the driver types or the app sets, and tells its listener once all digits are in.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

class OtpTextView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var listener: OTPListener? = null
    private val field = EditText(context).also {
        it.inputType = InputType.TYPE_CLASS_NUMBER
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        it.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.onInteractionListener()
                if (s?.length == LENGTH) listener?.onOTPComplete(s.toString())
            }
        })
    }

    fun getOTP(): String = field.text.toString()

    fun setOTP(otp: String) = field.setText(otp)

    fun setOtpListener(listener: OTPListener) {
        this.listener = listener
    }

    /** showError: marks the entry as wrong. */
    fun b() {
        field.error = ""
    }

    companion object {
        /** The number of digits in the OTPs the backend sends. */
        const val LENGTH = 6
    }
}

interface OTPListener {
    fun onInteractionListener()

    fun onOTPComplete(otp: String)
}
