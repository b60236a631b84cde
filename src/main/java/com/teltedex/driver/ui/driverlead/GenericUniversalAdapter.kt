package com.teltedex.driver.ui.driverlead

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter that inflates one row layout for every item and hands each row to bind with its
 * item, position, view and view type.
 */
class GenericUniversalAdapter<T>(
    private val layoutRes: Int,
    private val bind: (item: T, position: Int, view: View, viewType: Int) -> Unit
) : LeadListAdapter<GenericUniversalAdapter.RowHolder>() {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    val data = ArrayList<T>()

    fun setList(items: List<T>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        bind(data[position], position, holder.itemView, getItemViewType(position))
    }

    override fun getItemCount(): Int = data.size
}
