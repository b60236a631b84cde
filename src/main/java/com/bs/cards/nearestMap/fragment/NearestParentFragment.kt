/*
 * Hosts the nearest-station screen, which swaps a map or list child fragment into its content
 * area. onCreateView binds the inflated layout by hand into a RowBinding. onViewCreated wires the
 * two toggle chips and picks the starting view by simulating a click on one of them. The data the
 * children need lives in the companion and must be set before this fragment's view is created.
 */
package com.bs.cards.nearestMap.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.teltedex.driver.R
import com.teltedex.driver.ui.neareststation.NearestActionListener
import com.bs.cards.model.NearestChipData
import com.bs.cards.model.NearestStation
import app.ui.list2.RowBinding

class NearestParentFragment : Fragment() {
	
	/**
	 * Assigned only in onCreateView; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: RowBinding
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view =
			inflater.inflate(R.layout.fragment_parent_nearest_view, container, false)
		// id of the view checked last, reported when it is missing
		var id = R.id.activity_main_content_id
		// The lookups run in order and stop at the first missing view, updating id before each
		// step.
		val bgView = view.findViewById<RelativeLayout>(R.id.activity_main_content_id)
		if (bgView != null) {
			id = R.id.ctaOption
			val ctaOption = view.findViewById<LinearLayoutCompat>(R.id.ctaOption)
			if (ctaOption != null) {
				id = R.id.highDemandView
				val highDemandView = view.findViewById<AppCompatTextView>(R.id.highDemandView)
				if (highDemandView != null) {
					id = R.id.listView
					val listView = view.findViewById<AppCompatTextView>(R.id.listView)
					if (listView != null) {
						id = R.id.mapView
						val mapView = view.findViewById<AppCompatTextView>(R.id.mapView)
						if (mapView != null) {
							val root = view as RelativeLayout
							binding = RowBinding(root, ctaOption, highDemandView, listView, mapView)
							return root
						}
					}
				}
			}
		}
		// Reached only when a lookup fails; id then names that first missing view.
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// valueText toggles the map (type 0) and subtitleText toggles the list.
		binding.valueText.setOnClickListener(NearestParentClickListener(binding, this, 0))
		binding.subtitleText.setOnClickListener(NearestParentClickListener(binding, this, 1))
		if (filters.contains("map")) {
			binding.valueText.visibility = View.VISIBLE
		}
		if (filters.contains("list")) {
			binding.subtitleText.visibility = View.VISIBLE
			// List is forced when it is offered and the map chip stayed GONE. The flag lives in
			// the companion, so it outlives this instance; it is cleared when list is not offered.
			if (binding.valueText.visibility == View.GONE) {
				NearestParentFragment.listSelected = true
			}
		} else {
			NearestParentFragment.listSelected = false
		}
		// With neither filter, the toggle row is hidden, listSelected is false, and the click
		// below still loads the map view.
		if (!filters.contains("list") && !filters.contains("map")) {
			binding.contentLayout.visibility = View.GONE
		}
		if (NearestParentFragment.listSelected) {
			binding.subtitleText.performClick()
		}
		else {
			binding.valueText.performClick()
		}
	}
	
	companion object {
		
		/**
		 * Checks every chip whose value equals data.value and unchecks the rest, in place; chips
		 * with duplicate values end up checked together.
		 */
		fun selectChip(data: NearestChipData) {
			for (i in 0 until chipList.size) {
				val temp = chipList[i]
				temp.isChecked = temp.value == data.value
				temp.isChecked
				chipList[i] = temp
			}
		}
		
		/**
		 * Must be assigned before any toggle click, because the click listener reads it.
		 */
		lateinit var nearestActionListener: NearestActionListener
		var listSelected = false
		var chipList: MutableList<NearestChipData> = ArrayList()
		var filters: List<String> = ArrayList()
		var nearestList: List<NearestStation> = ArrayList()
	}
	
	fun showChildFragment(fragment: Fragment) {
		val fragmentTransaction = childFragmentManager.beginTransaction()
		// replace keeps one child in the content area. Each switch adds a back stack entry named
		// "fragment", so Back returns through earlier switches.
		fragmentTransaction.replace(R.id.activity_main_content_id, fragment, null)
		fragmentTransaction.addToBackStack("fragment")
		fragmentTransaction.commit()
	}
}
