package app.dropdown

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ItemClickListener
import com.teltedex.driver.data.network.networkDto.response.onboardingResponse.getAllDropDownResponse.KeyValueData

/**
 * A drop-down's list of label and value rows. A tapped row is drawn selected (in bold) and handed to
 * dropDownHolder; selectedPosition is -1 until a row is picked.
 */
class KeyValueAdapter(
    val items: List<KeyValueData>,
    val dropDownHolder: DropDownHolder
) : RecyclerView.Adapter<KeyValueViewHolder>() {
    var selectedPosition = -1

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyValueViewHolder {
        val label = TextView(parent.context)
        label.setPadding(32, 24, 32, 24)
        return KeyValueViewHolder(label)
    }

    override fun onBindViewHolder(holder: KeyValueViewHolder, position: Int) {
        holder.label.text = items[position].label
        holder.label.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        holder.label.setOnClickListener(ItemClickListener(this, position, 9))
    }
}

/** A drop-down row: its label. */
class KeyValueViewHolder(val label: TextView) : RecyclerView.ViewHolder(label) {
    companion object {
        const val TAG = "KeyValueViewHolder"
    }
}

/** Told which row of a drop-down list was picked. */
fun interface DropDownHolder {
    fun setValue(item: KeyValueData)
}
