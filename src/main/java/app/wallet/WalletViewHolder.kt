/*
 * Holds one row; the view binding.d() returns becomes its itemView.
 */
package app.wallet

import androidx.paging.h0_2
import androidx.recyclerview.widget.RecyclerView

class WalletViewHolder(val binding: h0_2) : RecyclerView.ViewHolder(binding.d())
