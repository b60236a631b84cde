/*
 * Shows a driver's referral history: it inflates the layout, builds a ReferralHistoryViewModel
 * through ViewModelFactory with a new AppRepository, and renders each historyData event. Loading
 * shows the progress view. Success fills animationView with earned entries, infoText with pending
 * entries and totalCredits with the credit total. Any other result only hides progress. binding is
 * valid from onCreateView until onDestroyView, and the observer reaches the views through safe
 * calls.
 */
package com.teltedex.driver.ui.referralHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.factory.ViewModelFactory
import app.login.ListItemBinding
import app.referral.adapter.EarnedAdapter
import app.referral.adapter.PendingAdapter
import com.teltedex.driver.R
import com.teltedex.driver.androidService.DispatchTask
import com.teltedex.driver.data.network.networkDto.response.referralHistory.ReferralHistoryResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent

import java.util.Timer

class ReferralHistoryFragment : Fragment() {

    var binding: ListItemBinding? = null
    /**
     * Assigned in onViewCreated, so reading it earlier throws.
     */
    lateinit var referralHistoryViewModel: ReferralHistoryViewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListItemBinding.bind(
            inflater.inflate(
                R.layout.fragment_referral_history,
                container,
                false
            )
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val apiRequestInterface = AppRepository()
        val factory =
            activity?.application?.let { ViewModelFactory(it, apiRequestInterface) }
        // If activity or its application is null, factory is null and the !! throws here.
        referralHistoryViewModel = factory?.let { ViewModelProvider(this, it)[ReferralHistoryViewModel::class.java] }!!
        binding!!.animationView.layoutManager = LinearLayoutManager(activity)
        binding!!.animationView.setHasFixedSize(true)

        binding!!.infoText.layoutManager = LinearLayoutManager(activity)
        binding!!.infoText.setHasFixedSize(true)


        referralHistoryViewModel.historyData.observe(
            viewLifecycleOwner,
            fun(event: SingleUseEvent<*>) {
                // A null content ends the callback, so an event whose content is not handed out
                // again is ignored.
                val result = event.getContentIfNotHandled() ?: return

                when (result) {
                    is ApiLoading -> {
                        binding?.progress?.isVisible=true
                    }
                    is ApiSuccess -> {
                        binding?.progress?.isVisible =false
                        // The safe cast gives null for any other payload type, which leads to two
                        // empty adapters and a total of "0".
                        val responseData = result.data as? ReferralHistoryResponse?
                        val mData = responseData?.data?.earned

                        val mData2 = responseData?.data?.pending

                        binding?.let {
                            it.animationView.adapter =
                                EarnedAdapter(mData.orEmpty())
                        }


                        binding?.infoText?.adapter =
                            PendingAdapter(mData2.orEmpty())

                        // A null totalCredits makes the whole ?. chain null, so the text falls
                        // back to "0". A total of 25 shows "25".
                        binding?.totalCredits?.text  = if (responseData?.data?.totalCredits?.toString().isNullOrEmpty()){
                            "0"
                        } else {
                            responseData?.data?.totalCredits?.toString()
                        }

                    }
                    is ErrorState -> {
                        binding?.progress?.isVisible=false
                    }

                    else -> {
                        binding?.progress?.isVisible=false
                    }

                }
            })
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment holding the destroyed view hierarchy; later
        // binding!! calls would throw until onCreateView runs again.
        binding = null
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // Each time the menu becomes visible, a new Timer runs DispatchTask(this, 1) once on
            // the timer's own thread after 100 ms.
            Timer().schedule(DispatchTask(this, 1), 100)
        }
    }
}
