package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltedex.driver.R;

/**
 * View binding of item_ticket: one support ticket row with its labels, feedback strip and the
 * nested battery and log lists.
 */
public final class FaqChildBinding {
    public final View root;
    public final TextView ticketId;
    public final TextView ticketType;
    public final TextView ticketSubType;
    public final TextView ticketCreatedAt;
    public final TextView ticketStatus;
    public final TextView ticketLastUpdateAt;
    public final View ratingBarView;
    public final TextView giveFeedbackTxt;
    public final ImageView imgRatingBar;
    public final RatingBar ratingBar;
    public final RecyclerView batteriesList;
    public final ImageView ticketUpdate;
    public final RecyclerView ticketsLogList;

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

    public static FaqChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FaqChildBinding(inflater.inflate(R.layout.item_ticket, parent, attachToParent));
    }
}
