package com.teltedex.driver.ui.neareststation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.factory.ViewModelFactory
import com.bs.cards.model.NearestChipData
import com.bs.cards.nearestMap.fragment.NearestListViewFragment
import com.bs.cards.nearestMap.fragment.NearestMapViewFragment
import com.bs.cards.nearestMap.fragment.NearestParentFragment
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.nearestStationResponse.NearestStationResponse
import com.teltedex.driver.data.network.networkDto.response.nearestStationResponse.StationTypeTabsResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.customcalender.ViewClickDispatcher
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.utils.AnalyticsTracker
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.LocationStore
import com.teltedex.driver.utils.MessageDialog

/**
 * The nearest-stations screen: the server's station-type tabs become the chips, the first tab's
 * stations (near the driver's last position) fill the map and list of [NearestParentFragment], and
 * a tapped chip loads its own tab. Its back icon (ViewClickDispatcher kind 4) finishes it.
 */
class NearestStationActivity : AppCompatActivity(), NearestActionListener {

    lateinit var viewModel: NearestStationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nearest_station)
        findViewById<android.view.View>(R.id.backPress)?.setOnClickListener(ViewClickDispatcher(this, 4))
        viewModel = ViewModelProvider(this, ViewModelFactory(application, AppRepository()))[NearestStationViewModel::class.java]
        viewModel.tabsState.observe(this) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is ApiSuccess<*> -> showTabs(result.data as StationTypeTabsResponse)
                is ErrorState<*> -> showError(result.message)
                else -> {}
            }
        }
        viewModel.stationState.observe(this) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is ApiSuccess<*> -> showStations(result.data as NearestStationResponse)
                is ErrorState<*> -> showError(result.message)
                else -> {}
            }
        }
        viewModel.getStationTypeTabs()
    }

    private fun showTabs(response: StationTypeTabsResponse) {
        val tabs = response.data?.stations.orEmpty().filterNotNull()
        NearestParentFragment.chipList = tabs.mapIndexed { i, tab ->
            NearestChipData(tab.label.orEmpty(), tab.value.orEmpty(), tab.getUrl.orEmpty(), i == 0)
        }.toMutableList()
        NearestParentFragment.filters = listOf("map", "list")
        NearestParentFragment.nearestActionListener = this
        // The list's chip click tracks through the map's listener too, set before the map is first shown.
        com.bs.cards.nearestMap.fragment.NearestMapViewFragment.nearestActionListener = this
        tabs.firstOrNull()?.getUrl?.let { loadTab(it) }
    }

    private fun loadTab(url: String) {
        viewModel.fetchNearestStationResponse(url, LocationStore.latitude, LocationStore.longitude)
    }

    // The stations in the order the server sends them; the parent hands them to its map or list.
    // A chip's tab changes the shown map or list in place.
    private fun showStations(response: NearestStationResponse) {
        NearestParentFragment.nearestList = response.data?.stations.orEmpty()
        val parent = supportFragmentManager.findFragmentById(R.id.nearestParentContainer) as? NearestParentFragment
        NearestListViewFragment.stations = NearestParentFragment.nearestList
        NearestMapViewFragment.stations = NearestParentFragment.nearestList
        when (val child = parent?.childFragmentManager?.findFragmentById(R.id.activity_main_content_id)) {
            is NearestListViewFragment -> child.showStations(NearestListViewFragment.stations)
            is NearestMapViewFragment -> child.setupClusterManager()
            else -> supportFragmentManager.beginTransaction()
                .replace(R.id.nearestParentContainer, NearestParentFragment())
                .commit()
        }
    }

    private fun showError(message: String?) {
        MessageDialog(this, message ?: "", false) {}.show()
    }

    /** A tapped chip hands its tab's URL here: that tab's stations are loaded. */
    override val listFragment = StationFilter { url -> loadTab(url) }

    // The chips views hold this listener but never call its card or scan action.
    override fun cardAction() {}

    override fun scanAction() {}

    override fun trackEvent(eventCat: String, eventName: String, eventValue: String) {
        AnalyticsTracker.getInstance()!!.trackEvent(eventName, TrackEventRequest(eventType = eventCat, eventName = eventName, screenName = eventValue))
    }
}
