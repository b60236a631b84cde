/*
 * Holds one list row for LeadListAdapter, keeping the adapter and the binding whose field b, cast
 * to ConstraintLayout, becomes the row's root view.
 */
package com.teltedex.driver.ui.driverlead;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.reflect.w_2;

public final class LeadItemViewHolder extends RecyclerView.ViewHolder {
    public final w_2 binding;
    public final LeadListAdapter adapter;

    public LeadItemViewHolder(LeadListAdapter adapter, w_2 binding) {
        super((ConstraintLayout) binding.b);
        this.adapter = adapter;
        this.binding = binding;
    }
}
