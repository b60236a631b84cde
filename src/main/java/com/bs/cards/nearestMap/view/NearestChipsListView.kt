/*
 * Shows a horizontal row of chips under an optional title, inflating custom_chips_list_view into
 * itself and binding its list and title by hand. The host fills it with setAdapter and registers
 * setActionClick. It reads the last chosen value back through getAnwser.
 */
package com.bs.cards.nearestMap.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.R
import app.nearest.NearestChipAdapter
import app.ui.list2.RadioListBinding
import app.map.markers.ChipSelectListener
import com.bs.cards.model.NearestChipData
import com.teltedex.driver.ui.neareststation.NearestActionListener
import app.map.markers.ActionClickListener
import app.res.ids.ThemeAttrIds

class NearestChipsListView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, 0) {
	val binding: RadioListBinding
	/**
	 * Holds the value of the most recently selected chip and stays empty until a chip is picked.
	 */
	var anwser: String = ""
	val nameKey: String = ""
	val getAnwser: Any
		get() = this.anwser
	
	var actionListener: ActionClickListener? = null
	
	fun setActionClick(listener: ActionClickListener) {
		actionListener = listener
	}
	
	fun setTitleLabel(title: String) {
		// An empty title leaves the title's visibility as it was rather than hiding it.
		if (title.isNotEmpty()) {
			binding.titleText.text = title
			binding.titleText.visibility = View.VISIBLE
		}
	}
	
	init {
		val view = LayoutInflater.from(context).inflate(R.layout.custom_chips_list_view, this, false)
		addView(view)
		// Each lookup throws with the resource name when the inflated layout lacks that view.
		val radioList = view.findViewById<RecyclerView>(R.id.radioList)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.radioList))
		val titleText = view.findViewById<AppCompatTextView>(R.id.titleTxt)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTxt))
		// the layout root is expected to be a LinearLayoutCompat
		view as LinearLayoutCompat
		binding = RadioListBinding(radioList, titleText)
		if (attrs != null) {
			val a = context.obtainStyledAttributes(attrs, ThemeAttrIds.buttonIds, 0, 0)
			a.recycle()
		}
		// A horizontal, non-reversed layout puts all chips in one row that scrolls sideways.
		binding.radioList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
	}

	/** Told of the host's card, scan and tracking actions. */
	var clickAction: NearestActionListener? = null

	/** Shows the chips; a tapped chip's value becomes this view's answer and goes to the host (setActionClick). */
	fun setAdapter(chips: MutableList<NearestChipData>) {
		// Each call replaces the previous adapter, and the listener captures this chips list.
		binding.radioList.adapter = NearestChipAdapter(chips, object : ChipSelectListener(this) {
			override fun onChipSelect(chip: NearestChipData) {
				// indexOf returns the first equal chip, so duplicate chips share the first one's
				// position, and a chip missing from the list gives -1.
				anwser = chip.value
				// The chip's own click: tracked, selected, and its value handed to the host.
				app.ui.list.ItemClickListener(binding.radioList.adapter!!, chips.indexOf(chip), 1).onClick(this@NearestChipsListView)
			}
		})
	}
}
