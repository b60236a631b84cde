/*
 * Binds a list of ValidateItem values to the platform's one-line text rows, and each row's click
 * reports its item to the SearchItemClickListener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bs.forms.model.ValidateItem
import listeners.SearchItemClickListener

/** The result list of a searchable field: one row per item showing its label; a tap picks it. */
class SearchResultAdapter(
    private val items: List<ValidateItem>,
    private val listener: SearchItemClickListener
) : RecyclerView.Adapter<SearchResultAdapter.ItemHolder>() {

    class ItemHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    /**
     * The root of the platform simple_list_item_1 layout is itself a TextView, which lets the
     * inflated view be cast and serve as the holder's whole row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        /**
         * A null label shows as an empty row instead of the text "null".
         */
        holder.label.text = item.label.orEmpty()
        /**
         * The listener is set again on every bind, so a recycled row reports the item now at its
         * position and not the one it first showed.
         */
        holder.label.setOnClickListener { listener.onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
