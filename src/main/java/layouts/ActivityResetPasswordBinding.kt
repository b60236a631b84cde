package layouts

import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.teltedex.driver.R

/** View binding of activity_reset_password: a frame whose ComposeView draws the reset screen. */
class ActivityResetPasswordBinding private constructor(val root: View, val composeView: ComposeView) {
    /** The frame the OTP step's fragment replaces the screen in. */
    val fragmentContainer: View get() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityResetPasswordBinding {
            val root = inflater.inflate(R.layout.activity_reset_password, null, false)
            return ActivityResetPasswordBinding(root, root.findViewById<ComposeView>(R.id.composeView)!!)
        }
    }
}
