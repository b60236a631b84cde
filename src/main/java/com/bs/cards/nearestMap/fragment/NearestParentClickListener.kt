/*
 * Switches the parent screen between a map view (type 0) and a list view (any other type). It
 * highlights the chosen toggle chip and greys the other, then hands the chips, listener and
 * stations from NearestParentFragment's companion to the target fragment's companion. Last, it
 * asks the parent to show a fresh instance.
 */
package com.bs.cards.nearestMap.fragment

import android.graphics.Color
import android.view.View
import com.teltedex.driver.R
import app.ui.list2.RowBinding

class NearestParentClickListener(val binding: RowBinding, val parent: NearestParentFragment, val type: Int) :
	View.OnClickListener {
	override fun onClick(p0: View?) {
		when (type) {
			0 -> {
				val chipOption = NearestParentFragment.chipList
				// The title line shows only with the map view and is hidden again for the list.
				binding.titleText.visibility = View.VISIBLE
				binding.valueText.setBackgroundResource(R.drawable.bg_round_515edf_corner_with_stroke)
				binding.valueText.setTextColor(Color.parseColor("#FFFFFFFF"))
				binding.subtitleText.setBackgroundResource(R.drawable.draw_battery_gray_background)
				binding.subtitleText.setTextColor(Color.parseColor("#34435A"))
				// Both views get the same chipList object, not a copy, so checks made through
				// selectChip are seen by either view.
				NearestMapViewFragment.answers = chipOption
				NearestMapViewFragment.nearestActionListener = NearestParentFragment.nearestActionListener
				NearestMapViewFragment.stations = NearestParentFragment.nearestList
				// The data travels in static fields rather than arguments, so it is set before the
				// new instance is shown.
				parent.showChildFragment(NearestMapViewFragment())
			}
			else -> {
				val chipOption = NearestParentFragment.chipList
				binding.titleText.visibility = View.GONE
				binding.subtitleText.setBackgroundResource(R.drawable.bg_round_515edf_corner_with_stroke)
				binding.subtitleText.setTextColor(Color.parseColor("#FFFFFFFF"))
				binding.valueText.setBackgroundResource(R.drawable.draw_battery_gray_background)
				binding.valueText.setTextColor(Color.parseColor("#34435A"))
				NearestListViewFragment.nearestActionListener = NearestParentFragment.nearestActionListener
				NearestListViewFragment.answers = chipOption
				NearestListViewFragment.stations = NearestParentFragment.nearestList
				parent.showChildFragment(NearestListViewFragment())
			}
		}
	}
}
