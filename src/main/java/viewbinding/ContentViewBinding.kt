package viewbinding

import android.view.View
import android.widget.LinearLayout

/**
 * View binding of R.layout.fragment_main_referral (kind 7): the header with its back control and
 * the tabs over the pager.
 */
class ContentViewBinding(
    @JvmField val root: LinearLayout,
    @JvmField val backView: View,
    @JvmField val headerTitle: View,
    @JvmField val rvToolbar: View,
    @JvmField val tabLayout: View,
    @JvmField val viewPager: View,
    @JvmField val kind: Int
)
