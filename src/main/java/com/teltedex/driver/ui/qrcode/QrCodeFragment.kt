/*
 * Builds a QR code screen by inflating its layout and wiring the child views into a
 * FaqTicketsBinding by hand. It then drives the screen from a ProfileViewModel scoped to this
 * fragment. On view creation it reports a view event, requests a code, and observes the response
 * through UiCallback while the view exists. The binding is cleared in onDestroyView and the view
 * model can be null, so every access uses safe calls that do nothing once either one is missing.
 */
package com.teltedex.driver.ui.qrcode

import app.factory.ViewModelFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import bindings.FaqTicketsBinding
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.appUpdate.UiCallback
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.profile.ProfileViewModel
import com.google.android.gms.internal.measurement.n4_2
import com.google.firebase.crashlytics.internal.common.f_2

class QrCodeFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FaqTicketsBinding? = null
    var profileViewModel: ProfileViewModel? = null
    var countDownTimer: CountDownTimer? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_my_code, container, false)
        // Looks up a required child view, failing with the view's resource name when it is missing
        fun requireChild(id: Int): View = n4_2.t(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The layout root and every child listed below must have the type named in its cast, or
        // inflation fails with ClassCastException.
        val root = view as RelativeLayout
        binding = FaqTicketsBinding(
            root,
            requireChild(R.id.bottomContainer) as LinearLayout,
            requireChild(R.id.driverId) as TextView,
            requireChild(R.id.driverName) as TextView,
            requireChild(R.id.expireInTime) as TextView,
            requireChild(R.id.expireTxt) as TextView,
            requireChild(R.id.mainContainer) as RelativeLayout,
            requireChild(R.id.myCodeNote) as TextView,
            requireChild(R.id.partnerImg) as ImageView,
            requireChild(R.id.progress) as ProgressBar,
            requireChild(R.id.qrCodeView) as LinearLayout,
            requireChild(R.id.qrImage) as ImageView,
            requireChild(R.id.refreshBtn) as LinearLayout,
            requireChild(R.id.refreshView) as LinearLayout,
            3
        )
        return root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val appRepository = AppRepository()
        // Stays null when the fragment has no activity or application, and every later call on it
        // is then skipped.
        profileViewModel = activity?.run {
            application?.let {
                val modelFactory = ViewModelFactory(
                    it,
                    appRepository
                )
                // Using this fragment's own viewModelStore keeps the view model private to this
                // fragment and clears it when the fragment is finally destroyed.
                ViewModelProvider(
                    this@QrCodeFragment.viewModelStore,
                    modelFactory,
                    this@QrCodeFragment.defaultViewModelCreationExtras
                )[ProfileViewModel::class]
            }
        }

        profileViewModel?.sendEvent(
            body = TrackEventRequest(
                eventName = "QR_View",
                eventType = TrackingEventType.VIEW.type,
                screenName = "DynamicQR"
            )
        )

        // The same view event is reported a second time, through sendAnalytics.
        profileViewModel?.sendAnalytics(
            eventName = "QR_View",
            trackEventRequest = TrackEventRequest(
                eventName = "QR_View",
                eventType = TrackingEventType.VIEW.type,
                screenName = "DynamicQR"
            )
        )

        // The block passed with the refresh button calls requestQrCode again, and the observer
        // below receives the new response.
        binding?.refreshBtn?.let {
            f_2.L(it) {
                profileViewModel?.requestQrCode()
            }
        }

        profileViewModel?.requestQrCode()
        // Using viewLifecycleOwner stops delivery when the view is destroyed, which is the same
        // point where binding becomes null.
        profileViewModel?.qrCodeResponseLiveData?.observe(viewLifecycleOwner) { UiCallback(this, 12).invoke(it) }
    }

    fun hideLoading() {
        // Each change is guarded, so repeated calls leave visibilities that are already correct
        // untouched.
        if (binding?.progress?.visibility != View.GONE) {
            binding?.progress?.visibility = View.GONE
        }
        if (binding?.mainContainer?.visibility != View.VISIBLE) {
            binding?.mainContainer?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment can outlive its view.
        binding = null
    }

    companion object {
        const val STATE_UNSET = 0
    }

}
