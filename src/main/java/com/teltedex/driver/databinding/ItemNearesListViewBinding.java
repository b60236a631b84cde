/*
 * Binds one station row of a list. inflate builds the row with parent's layout params and attaches
 * it only on request. The constructor then looks up fifteen views under the LinearLayout root: the
 * station's id, name and address, the battery count, demand, new-station, distance, duration and
 * waiting-time texts, a status container with its text, the map, call and action images, and a
 * detail container.
 */
package com.teltedex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.item_neares_list_view: one station of the nearest-station list with its
 * status, counts, actions and the detail panel that opens below it.
 */
public final class ItemNearesListViewBinding {
    public final LinearLayout root;
    public final TextView stationIdTxt;
    public final TextView stationNameTxt;
    public final TextView stationAddress;
    public final TextView batteryCountTxt;
    public final TextView demandViewTxt;
    public final TextView newStationView;
    public final TextView distanceTxt;
    public final TextView stationDuration;
    public final TextView waitingTimeTxt;
    public final LinearLayout stationStatusView;
    public final TextView stationStatus;
    public final ImageView mapImg;
    public final ImageView callIcon;
    public final ImageView actionView;
    /**
     * detailedContainer is typed as a LinearLayout, so callers can add detail views to it
     * directly.
     */
    public final LinearLayout detailedContainer;

    /**
     * All fifteen lookups run once per inflate, so keeping the binding spares repeating them each
     * time the row is filled.
     */
    private ItemNearesListViewBinding(LinearLayout root) {
        this.root = root;
        this.stationIdTxt = root.findViewById(R.id.stationIdTxt);
        this.stationNameTxt = root.findViewById(R.id.stationNameTxt);
        this.stationAddress = root.findViewById(R.id.stationAddress);
        this.batteryCountTxt = root.findViewById(R.id.batteryCountTxt);
        this.demandViewTxt = root.findViewById(R.id.demandViewTxt);
        this.newStationView = root.findViewById(R.id.newStationView);
        this.distanceTxt = root.findViewById(R.id.distanceTxt);
        this.stationDuration = root.findViewById(R.id.stationDuration);
        this.waitingTimeTxt = root.findViewById(R.id.waitingTimeTxt);
        this.stationStatusView = root.findViewById(R.id.stationStatusView);
        this.stationStatus = root.findViewById(R.id.stationStatus);
        this.mapImg = root.findViewById(R.id.mapImg);
        this.callIcon = root.findViewById(R.id.callIcon);
        this.actionView = root.findViewById(R.id.actionView);
        this.detailedContainer = root.findViewById(R.id.detailedContainer);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemNearesListViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the row is added to parent at once; the binding is returned
        // either way.
        View view = inflater.inflate(R.layout.item_neares_list_view, parent, false);
        if (attachToParent) parent.addView(view);
        return new ItemNearesListViewBinding((LinearLayout) view);
    }
}
