/*
 * Shows NearestChipData labels as tappable chips, passes each tap to a ChipSelectListener and
 * draws checked chips with a highlighted background. A tap first notifies the listener and then
 * updates the selection. In multi-select mode it toggles the item's isChecked; otherwise it
 * records selectedPosition and rebinds every row. The background drawn on bind depends only on
 * each item's isChecked.
 */
package app.nearest

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.R
import com.teltedex.driver.databinding.ItemNearestChipsViewBinding
import com.bs.cards.model.NearestChipData
import app.map.markers.ChipSelectListener

class NearestChipAdapter(
    val items: MutableList<NearestChipData>,
    val chipSelectListener: ChipSelectListener
) : RecyclerView.Adapter<ChipViewHolder>() {

    /**
     * Fixed at false, so every tap takes the single-select branch below.
     */
    val allowMultiSelect: Boolean = false
    /**
     * -1 means nothing is recorded. Both a tap and the binding of a checked item overwrite it, so
     * after a full rebind it holds the last checked row bound.
     */
    var selectedPosition: Int = -1
    private val selectedColor: Int = Color.parseColor("#F1F2F8")
    private val defaultColor: Int = Color.parseColor("#FFDAD9")

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.binding.apply {
            labelTitle.text = items[position].label
            root.setOnClickListener {
                chipSelectListener.onChipSelect(items[position]).apply {
                    if (allowMultiSelect) {
                        items[position].isChecked = !items[position].isChecked
                        notifyItemChanged(position)
                    } else {
                        // position is the value captured when this row was bound, and
                        // notifyDataSetChanged then rebinds all rows; for example, tapping the
                        // third chip stores 2 and redraws every chip.
                        selectedPosition = position
                        notifyDataSetChanged()
                    }
                }

            }
            if (items[position].isChecked) {
                selectedPosition = position
                root.setBackgroundResource(R.drawable.draw_blue_20_stoke_rounded_view)
            }else{
                root.setBackgroundResource(R.drawable.draw_20_gray_corner_rounded_white_view)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding = ItemNearestChipsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipViewHolder(binding)
    }
}

class ChipViewHolder(val binding: ItemNearestChipsViewBinding): RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val TAG = "ChipViewHolder"
    }
}
