/*
 * Holds one MediaAdapter row; the view binding.d() returns becomes its itemView.
 */
package app.media.gallery

import androidx.paging.h0_2
import androidx.recyclerview.widget.RecyclerView

class MediaViewHolder(val adapter: MediaAdapter, val binding: h0_2) : RecyclerView.ViewHolder(binding.d())
