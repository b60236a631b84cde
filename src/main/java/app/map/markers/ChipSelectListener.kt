package app.map.markers

import com.bs.cards.model.NearestChipData
import com.bs.cards.nearestMap.view.NearestChipsListView

/** Told which chip of a chips list was tapped; listView is the chips row that shows them. */
abstract class ChipSelectListener(val listView: NearestChipsListView) {
    abstract fun onChipSelect(chip: NearestChipData)
}
