package com.teltedex.driver.ui.driverlead

import androidx.recyclerview.widget.RecyclerView

/** The lead sheet's list adapter as LeadItemViewHolder names it; GenericUniversalAdapter is one. */
abstract class LeadListAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
