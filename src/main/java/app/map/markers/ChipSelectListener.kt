package app.map.markers

import com.bs.cards.model.NearestChipData
import com.bs.cards.nearestMap.view.NearestChipsListView

/** Receives the chip taps of a nearest-station chip list shown in listView. */
interface ChipSelectListener {
    val listView: NearestChipsListView

    fun onChipSelect(item: NearestChipData)
}
