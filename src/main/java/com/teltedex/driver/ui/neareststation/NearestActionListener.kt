package com.teltedex.driver.ui.neareststation

/**
 * What the nearest-stations screens hand back to their host: a tap on the station card, a tap on
 * scan, and an event to track.
 */
interface NearestActionListener {
    fun cardAction()

    fun scanAction()

    fun trackEvent(eventCat: String, eventName: String, eventValue: String)

    /** What a tapped chip hands its value to: by default the list screen's stations filter. */
    val listFragment: StationFilter
        get() = StationFilter { com.bs.cards.nearestMap.fragment.NearestListViewFragment.filterStations(it) }
}

/** Takes a chip's value and filters (or, on the nearest-stations screen, loads) the stations it stands for. */
fun interface StationFilter {
    fun filterStations(query: String): Any?
}
