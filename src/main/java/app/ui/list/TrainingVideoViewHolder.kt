/*
 * Holds one row; the view binding.d() returns becomes its itemView.
 */
package app.ui.list

import androidx.paging.h0_2
import androidx.recyclerview.widget.RecyclerView

class TrainingVideoViewHolder(val binding: h0_2) : RecyclerView.ViewHolder(binding.d())
