package com.bs.commonattributes.faq

import androidx.lifecycle.i
import android.view.View

import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.SingleUseEvent

import supportconfig.SupportConfig
import supportimpl.FaqHandlerImpl
import app.faq2.FaqResultObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Listener for the tool bar back / filter buttons.
 */
class TicketsToolbarClickListener(
    private val fragment: FaqTicketsFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // actionType 0 goes back; any other value loads issue categories and opens the filter sheet.
        when (actionType) {
            0 -> fragment.requireActivity().onBackPressed()
            else -> {
                // With no bridge listener set, nothing happens, not even the loading event.
                SupportConfig.faqHandler?.let {
                    val viewModel = (it as FaqHandlerImpl).host.faqViewModel
                    // Publish the loading state, then load the issue categories off the main thread
                    viewModel.issueCategoriesEvent.i(SingleUseEvent(ApiLoading()))
                    val single = retrofit2.a.A().fetchBSIssueCategories()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val observer = FaqResultObserver(viewModel, 3)
                    single.subscribe(observer)
                    // Adding the observer to the view model's disposables means clearing them
                    // cancels the request.
                    viewModel.compositeDisposable.add(observer)
                    // The filter sheet hands its dates back to the tickets list when applied.
                    val sheet = CustomFilterBottomSheet()
                    sheet.setTargetFragment(fragment, CustomFilterBottomSheet.DEFAULT_REQUEST_CODE)
                    sheet.show(fragment.parentFragmentManager, sheet.tag)
                }
            }
        }
    }
}
