/*
 * Holds one BatteryListAdapter row; binding.b, cast to View, becomes its itemView.
 */
package app.nortevex

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.common.reflect.w_2

class BatteryViewHolder(val adapter: BatteryListAdapter, val binding: w_2) : RecyclerView.ViewHolder(binding.b as View)
