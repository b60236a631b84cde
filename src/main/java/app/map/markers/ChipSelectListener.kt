package app.map.markers

import com.bs.cards.model.NearestChipData

/** Told which chip of a chips list was tapped. */
fun interface ChipSelectListener {
    fun onChipSelect(chip: NearestChipData)
}
