package app.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * A view binding the shrinker merged for several layouts. This form holds
 * R.layout.bottom_nearest_station_details_view: the station's id, name, status, address, distance,
 * batteries and waiting time, and its close, map and call actions.
 */
public final class FaqChildBinding {
    public final View root;
    public ImageView actionView;
    public AppCompatTextView batteryCountTxt;
    public ImageView callIcon;
    public LinearLayout detailedContainer;
    public AppCompatTextView distanceTxt;
    public View dividerVert;
    public ImageView mapImg;
    public TextView stationAddress;
    public TextView stationDuration;
    public TextView stationIdTxt;
    public TextView stationNameTxt;
    public AppCompatTextView stationStatus;
    public RelativeLayout stationStatusView;
    public AppCompatTextView waitingTimeTxt;

    public FaqChildBinding(LinearLayoutCompat root, ImageView actionView, AppCompatTextView batteryCountTxt,
                           ImageView callIcon, LinearLayout detailedContainer, AppCompatTextView distanceTxt,
                           View dividerVert, ImageView mapImg, TextView stationAddress, TextView stationDuration,
                           TextView stationIdTxt, TextView stationNameTxt, AppCompatTextView stationStatus,
                           RelativeLayout stationStatusView, AppCompatTextView waitingTimeTxt) {
        this.root = root;
        this.actionView = actionView;
        this.batteryCountTxt = batteryCountTxt;
        this.callIcon = callIcon;
        this.detailedContainer = detailedContainer;
        this.distanceTxt = distanceTxt;
        this.dividerVert = dividerVert;
        this.mapImg = mapImg;
        this.stationAddress = stationAddress;
        this.stationDuration = stationDuration;
        this.stationIdTxt = stationIdTxt;
        this.stationNameTxt = stationNameTxt;
        this.stationStatus = stationStatus;
        this.stationStatusView = stationStatusView;
        this.waitingTimeTxt = waitingTimeTxt;
    }
}
