/*
 * Reacts to typing in the FAQ search view. Clearing the query shows the clear-button layout and
 * reapplies the activity's shared filter to the FAQ view model. Submitting a query is passed on as
 * a click on the search icon.
 */
package com.bs.commonattributes.faq

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.SearchView

import databinding.FragmentFaqViewBinding
import supportconfig.SupportConfig
import supportimpl.FaqHandlerImpl
import com.teltedex.driver.ui.faq.FaqSupportActivity


/**
 * Listener for search queries within the FAQ child fragment.
 */
class SearchQueryListener(
    private val binding: FragmentFaqViewBinding,
    private val fragment: FaqChildFragment
) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {
        // Only an empty query triggers anything here, so other text changes are ignored and still
        // reported as handled.
        if (newText.isEmpty()) {
            (binding.clearButtonLayout as RelativeLayout).visibility = View.VISIBLE
            SupportConfig.faqHandler?.let {
                (it as FaqHandlerImpl).host.faqViewModel.setFaqSupportModelFilter(
                    filter = FaqSupportActivity.faqSupportModelFilter
                )
            }
        }
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        (binding.searchIcon as ImageView).performClick()
        return true
    }
}
