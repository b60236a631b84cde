/*
 * Holds one row whose views live in a ListItemBinding and names those generic slots through
 * extension properties, each casting one slot to its view type.
 */
package app.nortevex

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.login.ListItemBinding

/**
 * The binding's fourth slot, cast to View, becomes the row's itemView.
 */
class NorteVexViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.fourth as View)

// The views of item_swap_history as NorteVexAdapter builds its ListItemBinding (type 5).
val ListItemBinding.batteriesIssuedList get() = first as RecyclerView
/**
 * Each cast throws ClassCastException if the binding was built for a layout whose slot holds
 * another view type.
 */
val ListItemBinding.txtDriverId get() = sixth as TextView
val ListItemBinding.txtDriverName get() = seventh as TextView
val ListItemBinding.noIssuesBatteryList get() = third as TextView
val ListItemBinding.noReceivedBatteryList get() = fifth as TextView
val ListItemBinding.txtPrice get() = eighth as TextView
val ListItemBinding.receivedBatteryList get() = ninth as RecyclerView
val ListItemBinding.txtTime get() = tenth as TextView
