/*
 * Inflates item_referral without attaching it and gathers its root and five child views into one
 * object, so each row looks its views up only once.
 */
package android.support.v4.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.teltedex.driver.R

/**
 * View binding of one referral row (layout item_referral), shared by the earned and pending lists.
 */
class ReferralBinding(
    val root: LinearLayout,
    val container: LinearLayout,
    val name: TextView,
    val mobile: TextView,
    val date: TextView,
    val price: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ReferralBinding {
            // attachToRoot is false, so the parent only supplies layout parameters and the list
            // adds the row itself; the cast requires the layout's root to be a LinearLayout.
            val view = inflater.inflate(R.layout.item_referral, parent, false) as LinearLayout
            // Each cast throws if the layout lacks that id or holds a different view type there,
            // so a layout change shows up at inflation.
            return ReferralBinding(
                view, view.findViewById<View>(R.id.container) as LinearLayout, view.findViewById<View>(R.id.name) as TextView,
                view.findViewById<View>(R.id.mobile) as TextView, view.findViewById<View>(R.id.date) as TextView,
                view.findViewById<View>(R.id.price) as TextView
            )
        }
    }
}
