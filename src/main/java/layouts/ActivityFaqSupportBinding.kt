package layouts

import android.view.LayoutInflater
import android.view.View
import com.teltedex.driver.R

/** View binding of activity_faq_support: the root [d] (snackbars anchor there), the FAQ fragment's frame and the progress. */
class ActivityFaqSupportBinding private constructor(@JvmField val d: View) {
    val progress: View = d.findViewById<View>(R.id.progress)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityFaqSupportBinding(inflater.inflate(R.layout.activity_faq_support, null, false))
    }
}
