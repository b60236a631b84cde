package com.teltedex.driver.ui.neareststation

/**
 * What the nearest-stations screens hand back to their host: a tap on the station card, a tap on
 * scan, and an event to track.
 */
interface NearestActionListener {
    fun cardAction()

    fun scanAction()

    fun trackEvent(eventCat: String, eventName: String, eventValue: String)

    /** The list screen's stations, which a tapped chip filters. */
    val listFragment: com.bs.cards.nearestMap.fragment.NearestListViewFragment.Companion
        get() = com.bs.cards.nearestMap.fragment.NearestListViewFragment
}
