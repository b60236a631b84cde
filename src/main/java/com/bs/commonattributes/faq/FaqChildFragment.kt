/*
 * Shows FAQ categories in a horizontally scrolling list under a search view. Work is done by the
 * FAQ view model, reached through SupportConfig.faqHandler cast to FaqHandlerImpl. Categories are
 * requested when the view is created, answers when the search icon is clicked or loadAnswers gets
 * a category. Each request carries the language from FaqSupportActivity.getSelectedLanguage().
 */
package com.bs.commonattributes.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltedex.driver.ui.camera.ActionClickListener
import com.teltedex.driver.ui.faq.FaqSupportActivity
import com.teltedex.driver.ui.home.SnackbarHelper
import com.bs.cards.model.faq.category.FAQCategoryResponse
import com.bs.cards.model.faq.category.FAQData
import databinding.FragmentFaqViewBinding
import supportconfig.SupportConfig
import supportimpl.FaqHandlerImpl

class FaqChildFragment : Fragment() {

    /**
     * Assigned in onCreateView; using it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentFaqViewBinding
    lateinit var faqCategoryResponse: FAQCategoryResponse

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFaqViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val searchView: SearchView = binding!!.searchFaqView
        SnackbarHelper.setupSearchView(searchView, searchView, requireActivity())
        // Kept in a local so the right-scroll listener below can be given the same manager as the
        // list.
        val horizontalLayoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding!!.faqList.layoutManager = horizontalLayoutManager
        binding!!.faqList.setHasFixedSize(false)
        // Query text events go to SearchQueryListener along with the binding and this fragment.
        searchView.setOnQueryTextListener(SearchQueryListener(binding!!, this))
        // The search icon (also clicked on submit) asks for the answers matching the query.
        binding!!.searchIcon.setOnClickListener {
            (SupportConfig.faqHandler as FaqHandlerImpl?)?.host?.faqViewModel
                ?.searchFaqAnswers(FaqSupportActivity.getSelectedLanguage(), searchView.query.toString())
        }
        // The filter view and the right-scroll arrow both use ActionClickListener, given the
        // binding plus this fragment or the layout manager.
        binding!!.filterView.setOnClickListener(
            ActionClickListener(
                11, binding!!, this
            )
        )
        binding!!.imgRightScroll.setOnClickListener(
            ActionClickListener(
                12, binding!!, horizontalLayoutManager
            )
        )

        val faqHandler = SupportConfig.faqHandler
        // The fetch is skipped when no FAQ handler is configured; a handler that is not a
        // FaqHandlerImpl makes the cast throw.
        if (faqHandler != null) {
            (faqHandler as FaqHandlerImpl).host.faqViewModel
                .fetchFaqCategories(FaqSupportActivity.getSelectedLanguage())
        }
    }

    /**
     * Requests the answers for one category, passing its id as a string together with the selected
     * language.
     */
    fun loadAnswers(faqData : FAQData){
        val faqHandler = SupportConfig.faqHandler
        if (faqHandler != null) {
            val category = faqData.id.toString()
            val viewModel = (faqHandler as FaqHandlerImpl).host.faqViewModel
            viewModel.fetchBSFaqAnswers(FaqSupportActivity.getSelectedLanguage(), category)
        }
    }


    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
