package mc

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * A shrunk view binding of the app's small layouts: root, then three views in the order the callers
 * pass them (item_faq_view: icon, container, title); a tells the layouts apart.
 */
class ActivityResetPasswordBinding(
    @JvmField val root: View,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val a: Int
) {
    val faqIcon: ImageView get() = b as ImageView
    val faqContainer: View get() = c as View
    val title: TextView get() = d as TextView

    /** bs_cta_button_view: the arrow, the label and the button (the root). */
    val arrowView: Any? get() = b
    val btnText: Any? get() = c
    val ctaButtonView: Any? get() = d
}
