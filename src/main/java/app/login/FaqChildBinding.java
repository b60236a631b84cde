/*
 * Holds the views of one of two layouts in a single class, with one group of fields per layout.
 * The public constructor takes the station-details views that the caller has already found.
 * inflate builds the ticket row and looks up its thirteen views itself. Whichever form is built,
 * the other group's fields stay null, so callers read only the fields of the layout they built.
 * root is set by both forms and is the only final field.
 */
package app.login;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teltedex.driver.R;

/**
 * A view binding the shrinker merged for several layouts. This form holds
 * R.layout.bottom_nearest_station_details_view: the station's id, name, status, address, distance,
 * batteries and waiting time, and its close, map and call actions. The inflated form holds
 * R.layout.item_ticket: one support ticket row with its labels, feedback strip and the nested
 * battery and log lists.
 */
public final class FaqChildBinding {
    /**
     * The one field both forms set; TicketsViewHolder passes it to RecyclerView as the row view.
     */
    public final View root;
    /**
     * Station-details views: set only by the public constructor and left null by inflate.
     */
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

    /**
     * The root arrives typed as LinearLayoutCompat but is stored as a plain View, so callers that
     * need layout-specific calls must cast it back.
     */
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

    /**
     * Ticket-row views: filled only by the private constructor and null after the public one.
     */
    public TextView ticketId;
    public TextView ticketType;
    public TextView ticketSubType;
    public TextView ticketCreatedAt;
    public TextView ticketStatus;
    public TextView ticketLastUpdateAt;
    public View ratingBarView;
    public TextView giveFeedbackTxt;
    public ImageView imgRatingBar;
    public RatingBar ratingBar;
    /**
     * Two nested RecyclerViews. The row's holder has to give each its own adapter and layout
     * manager before either shows anything.
     */
    public RecyclerView batteriesList;
    public ImageView ticketUpdate;
    public RecyclerView ticketsLogList;

    /**
     * findViewById returns null for an id absent from the inflated view. No lookup here is
     * checked, so a missing view shows up only when a caller touches the field.
     */
    private FaqChildBinding(View root) {
        this.root = root;
        this.ticketId = root.findViewById(R.id.ticketId);
        this.ticketType = root.findViewById(R.id.ticketType);
        this.ticketSubType = root.findViewById(R.id.ticketSubType);
        this.ticketCreatedAt = root.findViewById(R.id.ticketCreatedAt);
        this.ticketStatus = root.findViewById(R.id.ticketStatus);
        this.ticketLastUpdateAt = root.findViewById(R.id.ticketLastUpdateAt);
        this.ratingBarView = root.findViewById(R.id.ratingBarView);
        this.giveFeedbackTxt = root.findViewById(R.id.giveFeedbackTxt);
        this.imgRatingBar = root.findViewById(R.id.imgRatingBar);
        this.ratingBar = root.findViewById(R.id.ratingBar);
        this.batteriesList = root.findViewById(R.id.batteriesList);
        this.ticketUpdate = root.findViewById(R.id.ticketUpdate);
        this.ticketsLogList = root.findViewById(R.id.ticketsLogList);
    }

    /**
     * attachToParent goes straight to the inflater. With true, inflate returns the parent rather
     * than the row, so root and every lookup would refer to the parent. List rows pass false
     * because RecyclerView adds the row itself.
     */
    public static FaqChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FaqChildBinding(inflater.inflate(R.layout.item_ticket, parent, attachToParent));
    }
}
