/*
 * Shows one NearestStation's details in a bottom sheet dialog and passes taps back to the map
 * fragment through NearestMapResultCallback. The caller sets the station and the callback. After
 * the sheet is recreated, onCreate restores them: the station comes from the Gson JSON that
 * onSaveInstanceState wrote under KEY_STATION. onCreateView inflates the layout and builds
 * FaqChildBinding from its children, failing on the first lookup that returns null. onViewCreated
 * then wires the close, map and call buttons and fills the texts and colours, reading binding,
 * nearestStation and itemClickListener, so all three must be initialized by then.
 */
package com.bs.cards.nearestMap.bottomsheet

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.teltedex.driver.R
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers.Companion.setDebouncedClickListener
import com.bs.cards.model.NearestStation
import com.bs.cards.nearestMap.fragment.NearestMapResultCallback
import com.bs.cards.nearestMap.fragment.NearestMapViewFragment
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import app.login.FaqChildBinding

/**
 * Station and listener values must be assigned before the sheet is shown; a sheet the system
 * recreates takes the station from its saved state and the listener from the map it is shown over.
 */
class NearestStationDetailedSheet : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView, and only after every child lookup succeeds; onViewCreated
     * reads it next.
     */
    lateinit var binding: FaqChildBinding

    /**
     * Read by onViewCreated and by both action buttons, so it must hold a value before the view is
     * created, either from the caller or from the saved state.
     */
    lateinit var nearestStation: NearestStation

    /**
     * Its fragment gives the close button access to the map's selected cluster item and its
     * cluster manager.
     */
    lateinit var itemClickListener: NearestMapResultCallback

    /**
     * Tells launchStationAction which button was tapped: map for mapImg, phone for callIcon.
     */
    enum class Type {
        map,
        phone
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved JSON copy replaces any station set earlier; with no bundle or no saved key the
        // field keeps whatever the caller assigned.
        savedInstanceState?.getString(KEY_STATION)?.let { nearestStation = Gson().fromJson(it, NearestStation::class.java) }
        // A listener assigned by the caller is kept; otherwise one is built around the parent
        // fragment, and if the parent is not a NearestMapViewFragment the field stays unset.
        if (!::itemClickListener.isInitialized) (parentFragment as? NearestMapViewFragment)?.let { itemClickListener = NearestMapResultCallback(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped when no station was ever set, so a later restore finds no key and leaves the
        // field unset.
        if (::nearestStation.isInitialized) outState.putString(KEY_STATION, Gson().toJson(nearestStation))
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached; this root is what the method returns to the
        // dialog.
        val rootView = layoutInflater.inflate(R.layout.bottom_nearest_station_details_view, null, false)
        
        // i always holds the ID of the lookup in progress, so when one returns null the error
        // below names exactly that view.
        var i = R.id.actionView
        // Each result is cast to the type the binding needs; a null result skips every later
        // lookup and falls through to the throw.
        val actionView = n4_2.t(rootView, i) as ImageView?
        if (actionView != null) {
            i = R.id.batteryCountTxt
            val batteryCountTxt = n4_2.t(rootView, i) as AppCompatTextView?
            if (batteryCountTxt != null) {
                i = R.id.callIcon
                val callIcon = n4_2.t(rootView, i) as ImageView?
                if (callIcon != null) {
                    i = R.id.detailedContainer
                    val detailedContainer = n4_2.t(rootView, i) as LinearLayout?
                    if (detailedContainer != null) {
                        i = R.id.distanceTxt
                        val distanceTxt = n4_2.t(rootView, i) as AppCompatTextView?
                        if (distanceTxt != null) {
                            i = R.id.dividerVert
                            val dividerVert: View? = n4_2.t(rootView, i)
                            if (dividerVert != null) {
                                i = R.id.mapImg
                                val mapImg = n4_2.t(rootView, i) as ImageView?
                                if (mapImg != null) {
                                    i = R.id.stationAddress
                                    val stationAddress = n4_2.t(rootView, i) as TextView?
                                    if (stationAddress != null) {
                                        i = R.id.stationDuration
                                        val stationDuration = n4_2.t(rootView, i) as TextView?
                                        if (stationDuration != null) {
                                            i = R.id.stationIdTxt
                                            val stationIdTxt = n4_2.t(rootView, i) as TextView?
                                            if (stationIdTxt != null) {
                                                i = R.id.stationNameTxt
                                                val stationNameTxt = n4_2.t(rootView, i) as TextView?
                                                if (stationNameTxt != null) {
                                                    i = R.id.stationStatus
                                                    val stationStatus = n4_2.t(rootView, i) as AppCompatTextView?
                                                    if (stationStatus != null) {
                                                        i = R.id.stationStatusView
                                                        val stationStatusView = n4_2.t(rootView, i) as RelativeLayout?
                                                        if (stationStatusView != null) {
                                                            i = R.id.waitingTimeTxt
                                                            val waitingTimeTxt = n4_2.t(rootView, i) as AppCompatTextView?
                                                            if (waitingTimeTxt != null) {
                                                                // Reached only when all 14 children were found; the
                                                                // root must also be a LinearLayoutCompat or this
                                                                // cast throws.
                                                                binding = FaqChildBinding(
                                                                    rootView as LinearLayoutCompat,
                                                                    actionView,
                                                                    batteryCountTxt,
                                                                    callIcon,
                                                                    detailedContainer,
                                                                    distanceTxt,
                                                                    dividerVert,
                                                                    mapImg,
                                                                    stationAddress,
                                                                    stationDuration,
                                                                    stationIdTxt,
                                                                    stationNameTxt,
                                                                    stationStatus,
                                                                    stationStatusView,
                                                                    waitingTimeTxt
                                                                )
                                                                return rootView
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // For example, if the stationIdTxt lookup returns null, i still equals R.id.stationIdTxt,
        // so the message carries that view's full resource name.
        val missingId = rootView.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The close button clears the selection flag on the map's current cluster item, removes
        // the item from the cluster manager and re-clusters; with no current item it only
        // dismisses.
        setDebouncedClickListener(binding.actionView) { 
            itemClickListener.fragment.clusterItem?.also {
                it.itemAsSelected = false
                itemClickListener.fragment.clusterManager.removeItem(it)
                itemClickListener.fragment.clusterManager.cluster()
            }
            dismiss()
            Unit
        }
        
        setDebouncedClickListener(binding.mapImg) {
            // Hands the station and Type.map to the callback, then closes the sheet; the call
            // button below does the same with Type.phone.
            itemClickListener.launchStationAction(nearestStation, Type.map)
            dismiss()
        }
        
        // A partnerMobile of 0L hides the call icon with INVISIBLE, which keeps its space in the
        // layout; the visibility check avoids setting a value the view already has.
        if (nearestStation.partnerMobile == 0L && binding.callIcon.visibility != View.INVISIBLE) {
            binding.callIcon.visibility = View.INVISIBLE
        }
        
        setDebouncedClickListener(binding.callIcon) {
            itemClickListener.launchStationAction(nearestStation, Type.phone)
            dismiss()
        }

        binding.apply {
            stationIdTxt.text = nearestStation.partnerId
            stationNameTxt.text = nearestStation.partnerName
            stationDuration.text = nearestStation.statusDescription
            stationAddress.text = nearestStation.partnerAddress
            // The distance is printed as it is, with a suffix: a distance of 2.5 shows as "2.5
            // KM".
            distanceTxt.text = "${nearestStation.distance} KM"
            // The count is shown as plain digits, for example 3 becomes "3".
            batteryCountTxt.text = nearestStation.availableBatteries.toString()

            // With a null waitingTime this block is skipped, so the text and visibility stay as
            // the layout defines them.
            nearestStation.waitingTime?.let {
                waitingTimeTxt.text = it
                waitingTimeTxt.isSelected = true
                waitingTimeTxt.visibility = View.VISIBLE
                // The tint is chosen by exact match against two fixed strings: the first gives
                // #D8F1E0, the second #FFDAD9, and every other value #FFF7CC.
                waitingTimeTxt.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(
                        when (it) {
                            "\u0915\u094b\u0908 \u0907\u0902\u0924\u091c\u093c\u093e\u0930 \u0928\u0939\u0940\u0902" -> "#D8F1E0"
                            "\u091c\u093c\u094d\u092f\u093e\u0926\u093e \u0907\u0902\u0924\u091c\u093c\u093e\u0930" -> "#FFDAD9"
                            else -> "#FFF7CC"
                        }
                    )
                )
            }

            // Only the exact lowercase value "closed" gets the grey style; any other status falls
            // to the Open branch.
            if (nearestStation.status == "closed") {
                stationStatusView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F1F2F8"))
                stationStatus.setBackgroundResource(R.drawable.draw_gray_80_view)
                stationStatus.compoundDrawableTintList = ColorStateList.valueOf(Color.parseColor("#595D7B"))
                stationStatus.setTextColor(Color.parseColor("#595D7B"))
                stationStatus.text = "Closed"
            } else {
                // This branch sets the same five properties as the closed branch, so each branch
                // fully defines the status appearance whatever the layout started with.
                stationStatus.text = "Open"
                stationStatusView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E5F6F6"))
                stationStatus.setBackgroundResource(R.drawable.draw_interactive_80_view)
                stationStatus.compoundDrawableTintList = ColorStateList.valueOf(Color.parseColor("#2D9592"))
                stationStatus.setTextColor(Color.parseColor("#2D9592"))
            }
        }
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onCreate; both must use the same key or the
         * restore finds nothing.
         */
        private const val KEY_STATION = "nearest_station"
    }
}
