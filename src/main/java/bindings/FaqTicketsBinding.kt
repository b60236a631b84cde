package bindings

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bs.cards.callSupport.CallSupportWithTitleSubTitle
import com.teltedex.driver.R
import `in`.aabhasjindal.otptextview.OtpTextView

/**
 * View binding shared by the QR code screen (fragment_my_code, built by its constructor) and the
 * reset-password OTP step (fragment_reset_password_enter_otp, built by bind). Each screen names its
 * views by the role they play; a view the shown layout lacks stays null (or unset).
 */
class FaqTicketsBinding private constructor(val root: View) {
    var mainContainer: View? = null
    var progress: View? = null
    var refreshBtn: View? = null
    var refreshButton: View? = null
    var timerText: View? = null
    var statusText: View? = null
    var myCodeNote: View? = null
    var noteText: View? = null
    var qrImage: View? = null
    var driverIdText: View? = null
    var trailingView: View? = null
    var pictureView: View? = null
    var hintText: View? = null
    var countdownText: View? = null

    lateinit var constraintLayout: ConstraintLayout
    lateinit var callSupport: CallSupportWithTitleSubTitle
    lateinit var btnSubmit: View
    lateinit var otpView: OtpTextView
    lateinit var resendBtn: View
    lateinit var tvChooseNumber: TextView

    /** The QR code screen's views, in the order its fragment looks them up; kind tells the screen. */
    constructor(
        root: RelativeLayout, bottomContainer: LinearLayout, driverId: TextView, driverName: TextView,
        expireInTime: TextView, expireTxt: TextView, mainContainer: RelativeLayout, myCodeNote: TextView,
        partnerImg: ImageView, progress: ProgressBar, qrCodeView: LinearLayout, qrImage: ImageView,
        refreshBtn: LinearLayout, refreshView: LinearLayout, kind: Int
    ) : this(root) {
        this.mainContainer = mainContainer
        this.progress = progress
        this.refreshBtn = refreshBtn
        this.refreshButton = refreshBtn
        this.timerText = expireInTime
        this.statusText = expireTxt
        this.myCodeNote = myCodeNote
        this.noteText = myCodeNote
        this.qrImage = qrImage
        this.driverIdText = driverId
        this.trailingView = driverName
        this.pictureView = partnerImg
    }

    companion object {
        /** The reset-password OTP step; a missing view fails with its resource name. */
        @JvmStatic
        fun bind(view: View): FaqTicketsBinding {
            fun <T : View> child(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FaqTicketsBinding(view).apply {
                constraintLayout = view as ConstraintLayout
                callSupport = child(R.id.vCallSupport)
                btnSubmit = child(R.id.btnSubmit)
                otpView = child(R.id.otpView)
                resendBtn = child(R.id.resendBtn)
                tvChooseNumber = child(R.id.tvChooseNumber)
                myCodeNote = resendBtn
                hintText = child(R.id.hintText)
                countdownText = child(R.id.timeTxt)
            }
        }
    }
}
