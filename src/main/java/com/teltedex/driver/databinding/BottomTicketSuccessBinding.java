/*
 * Binds a ticket result sheet. inflate builds the layout against parent for its layout params but
 * does not attach it there, adding it to parent only when attachToParent is true. The constructor
 * then finds the status icon, title, id, time and two button texts under the LinearLayout root.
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
 * View binding of R.layout.bottom_ticket_success: the result sheet of a raised ticket, with its
 * status icon, title, ticket id and time, and the close and open-ticket buttons.
 */
public final class BottomTicketSuccessBinding {
    public final LinearLayout root;
    public final ImageView statusIcon;
    public final TextView ticketTitle;
    public final TextView ticketId;
    public final TextView ticketCreatedAt;
    public final TextView btnCancelView;
    public final TextView btnOpenTicket;

    private BottomTicketSuccessBinding(LinearLayout root) {
        this.root = root;
        this.statusIcon = root.findViewById(R.id.statusIcon);
        this.ticketTitle = root.findViewById(R.id.ticketTitle);
        this.ticketId = root.findViewById(R.id.ticketId);
        this.ticketCreatedAt = root.findViewById(R.id.ticketCreatedAt);
        this.btnCancelView = root.findViewById(R.id.btnCancelView);
        this.btnOpenTicket = root.findViewById(R.id.btnOpenTicket);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BottomTicketSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent works only while attachToParent is false; with true, parent.addView is
        // reached and fails on null.
        View view = inflater.inflate(R.layout.bottom_ticket_success, parent, false);
        if (attachToParent) parent.addView(view);
        return new BottomTicketSuccessBinding((LinearLayout) view);
    }
}
