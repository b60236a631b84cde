/*
 * Hosts the referral area as two tabs: a refer-a-friend screen and a referral history screen.
 * onCreateView inflates the layout, requires five views, and stores them in a ContentViewBinding.
 * onViewCreated fills a pager adapter that is built on the child fragment manager, links the tab
 * layout to the pager, and attaches a click handler to the toolbar and a tab-selected listener.
 * onViewCreated dereferences the binding with `!!`, so it depends on onCreateView having set it;
 * onDestroyView clears it again.
 */
package com.teltedex.driver.ui.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.teltedex.driver.R
import com.teltedex.driver.ui.referralHistory.ReferralHistoryFragment
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.internal.common.f_2
import app.factory.ClickActionFunction
import viewbinding.ContentViewBinding

class ReferralMainFragment : Fragment() {
    /**
     * onViewCreated uses `!!` on this field, so reaching it while the field is null throws
     * NullPointerException.
     */
    @JvmField
    var binding: ContentViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Instantiate variable
        val view = inflater.inflate(R.layout.fragment_main_referral, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.backView
        // Same nested lookup as the referral screen: id is updated before each lookup so that the
        // error names the first view that is missing.
        val backView = n4_2.t(view, R.id.backView) as ImageView?
        if (backView != null) {
            id = R.id.headerTitle
            val headerTitle = n4_2.t(view, R.id.headerTitle) as TextView?
            if (headerTitle != null) {
                id = R.id.rv_toolbar
                val rvToolbar = n4_2.t(view, R.id.rv_toolbar) as RelativeLayout?
                if (rvToolbar != null) {
                    id = R.id.tabLayout
                    val tabLayout = n4_2.t(view, R.id.tabLayout) as TabLayout?
                    if (tabLayout != null) {
                        id = R.id.viewPager
                        val viewPager = n4_2.t(view, R.id.viewPager) as ViewPager?
                        if (viewPager != null) {
                            // The root must be a LinearLayout, or the cast throws.
                            val newBinding = ContentViewBinding(
                                view as LinearLayout, backView, headerTitle, rvToolbar, tabLayout, viewPager, 7
                            )
                            binding = newBinding
                            // The root returned here is the view later passed to onViewCreated.
                            return newBinding.root
                        }
                    }
                }
            }
        }
        // Runs only when one of the five lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // Tablayout and Viewpager Added
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // childFragmentManager throws IllegalStateException if the fragment is not attached. The
        // adapter gets this fragment's child fragment manager.
        val adapter = ReferralPagerAdapter(childFragmentManager)
        // The order of addFragment calls sets the page order, so the refer-a-friend screen is page
        // 0 and the history screen is page 1.
        adapter.addFragment(ReferralFragment(), resources.getString(R.string.refer_a_friend))
        adapter.addFragment(ReferralHistoryFragment(), resources.getString(R.string.referral_history_txt))

        // Adapter decleare
        (binding!!.viewPager as ViewPager).adapter = adapter
        (binding!!.tabLayout as TabLayout).setupWithViewPager(binding!!.viewPager as ViewPager, false)

        // Click Listeners
        f_2.L(binding!!.rvToolbar as RelativeLayout, ClickActionFunction(this, 16))
        // TabLayout Listener
        (binding!!.tabLayout as TabLayout).addOnTabSelectedListener(ReferralTabListener())
    }

    // Destroy
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views; any onViewCreated call that follows needs a
        // fresh onCreateView first.
        binding = null
    }
}
