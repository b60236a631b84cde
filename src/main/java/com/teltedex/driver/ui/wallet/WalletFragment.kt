/*
 * Shows the driver's wallet screen. It inflates the layout, gathers its child views into a
 * ScreenLayoutBinding, builds a WalletViewModel and asks it for wallet data once the view exists.
 * Results arrive through the view model's walletData, which is linked to viewLifecycleOwner and a
 * FunctionObserver wrapping a UiCallback. Clicks on the header and the no-result view go to
 * dispatcher objects that receive this fragment. The binding exists only between onCreateView and
 * onDestroyView, so code that reads it with !! must run inside that window.
 */
package com.teltedex.driver.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.e
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.R
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.appUpdate.UiCallback
import com.teltedex.driver.ui.customcalender.ViewClickDispatcher
import com.google.android.gms.internal.measurement.n4_2
import com.google.firebase.crashlytics.internal.common.f_2
import app.login.BackViewBinding
import app.login.ScreenLayoutBinding
import app.factory.ClickActionFunction
import app.factory.ViewModelFactory

class WalletFragment:Fragment() {
    /**
     * This is assigned in onViewCreated, and reading it before then throws.
     */
    lateinit var walletViewModel: WalletViewModel
    /**
     * Non-null only while the view exists, from onCreateView until onDestroyView clears it.
     */
    var binding: ScreenLayoutBinding? = null

    companion object{
        /**
         * Passed as the index to FunctionObserver when walletData is linked in onViewCreated.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the view itself, and the root
        // must be a LinearLayout for the cast below.
        val view = inflater.inflate(R.layout.fragment_wallet, container, false)

        // Each child is looked up by id and cast to the type the binding expects. A missing id
        // throws through requireChildView, and a different widget type throws ClassCastException.
        binding = ScreenLayoutBinding(
            view as LinearLayout,
            requireChildView(view, R.id.backPress) as TextView,
            requireChildView(view, R.id.earnedContainer) as LinearLayout,
            requireChildView(view, R.id.mainContainer) as LinearLayout,
            requireChildView(view, R.id.noDataFound) as LinearLayout,
            BackViewBinding.bind(requireChildView(view, R.id.no_result_found_view)),
            requireChildView(view, R.id.progress) as ProgressBar,
            requireChildView(view, R.id.securityDeposit) as TextView,
            requireChildView(view, R.id.totalBalance) as TextView,
            requireChildView(view, R.id.totalCredit) as TextView,
            requireChildView(view, R.id.totalCreditsTxt) as TextView,
            requireChildView(view, R.id.walletHistoryList) as RecyclerView,
            7,
        )

       return binding!!.layout
    }

    // Looks up a child view of the layout and fails with its resource name when it is absent
    private fun requireChildView(root: View, id: Int): View {
        // The message takes the full name from getResourceName, which throws itself if the id is
        // not a resource.
        return n4_2.t(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new AppRepository is built on every view creation. The factory is only used when the
        // ViewModel is first created, because ViewModelProvider returns the existing instance for
        // this fragment on later calls.
        val repository = AppRepository()
        // The !! throws if the fragment is not attached and activity is null.
        walletViewModel = ViewModelProvider(this,
            activity?.application?.let { application -> ViewModelFactory(application, repository) }!!)[WalletViewModel::class.java]

        (binding!!.header as TextView).setOnClickListener( ViewClickDispatcher(this,11))

        (binding!!.detail as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (binding!!.detail as RecyclerView).setHasFixedSize(true)


        val uiCallback = UiCallback(this,18)
        // The observer is linked to the view lifecycle and set up before fetchWalletResponse is
        // called below.
        walletViewModel.walletData.e(viewLifecycleOwner, FunctionObserver(uiCallback,DEFAULT_INDEX))

        // This runs on every onViewCreated, so recreating the view, for example on return from the
        // back stack, fetches the wallet again.
        walletViewModel.fetchWalletResponse()
        f_2.L((binding!!.extra as BackViewBinding).backView, ClickActionFunction(this,21))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding here drops its view
        // references once the view is gone.
        binding = null
    }
}
