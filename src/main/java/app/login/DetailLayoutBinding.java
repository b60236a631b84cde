/*
 * Holds the views of a detail-style layout, filled by one of two constructors or by inflate, which
 * builds the transaction and penalty sheet. The two constructors take different view classes for
 * the same fields, so a field's runtime class depends on which constructor built it. inflate
 * passes null for headerLayout, iconView and spacerView. It then sets the three non-final fields
 * root, penaltyAmount and remainingPenalty, and callers read the sheet's root view from root.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltedex.driver.R;

public final class DetailLayoutBinding {

    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView valueText;
    public final TextView captionText;
    public final View dividerView;
    public final View contentLayout;
    public final View iconView;
    public final RelativeLayout topLayout;
    public final View footerView;
    public final TextView priceText;
    public final View spacerView;
    public final TextView totalText;
    public final View bodyLayout;
    public final View actionLayout;
    public final View bottomLayout;

    /**
     * The constructor inflate uses; there headerLayout, iconView and spacerView receive null, and
     * the other fields get whatever the sheet's lookups return.
     */
    public DetailLayoutBinding(LinearLayout headerLayout, TextView titleText, TextView subtitleText, TextView detailText,
            TextView valueText, TextView captionText, TextView dividerView, LinearLayout contentLayout, TextView iconView,
            RelativeLayout topLayout, TextView footerView, TextView priceText, TextView spacerView, TextView totalText,
            LinearLayout bodyLayout, LinearLayout actionLayout, LinearLayout bottomLayout) {
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.topLayout = topLayout;
        this.footerView = footerView;
        this.priceText = priceText;
        this.spacerView = spacerView;
        this.totalText = totalText;
        this.bodyLayout = bodyLayout;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Fills the same fields from another layout in a different argument order. Here contentLayout,
     * actionLayout, iconView and footerView hold ImageViews, and bodyLayout, bottomLayout,
     * priceText and totalText hold AppCompatTextViews.
     */
    public DetailLayoutBinding(RelativeLayout topLayout, ImageView contentLayout, AppCompatTextView bodyLayout,
            ImageView actionLayout, AppCompatTextView bottomLayout, LinearLayout headerLayout,
            AppCompatTextView captionText, View dividerView, ImageView iconView, ImageView footerView,
            TextView titleText, TextView subtitleText, TextView detailText, TextView valueText,
            AppCompatTextView priceText, RelativeLayout spacerView, AppCompatTextView totalText) {
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.bodyLayout = bodyLayout;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.headerLayout = headerLayout;
        this.captionText = captionText;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.spacerView = spacerView;
        this.totalText = totalText;
    }

    // The transaction sheet's root and its two amounts, set when the sheet's layout is inflated.
    public View root;
    public TextView penaltyAmount;
    public TextView remainingPenalty;

    /** Inflates R.layout.sheet_transaction_penalty, the wallet transaction and penalty sheet. */
    public static DetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when attaching is asked for, so the parent's
        // layout params still apply to the root, and the view is added by hand below.
        View view = inflater.inflate(R.layout.sheet_transaction_penalty, parent, false);
        // With a null parent nothing can be attached, so a true attachToParent has no effect in
        // that case.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // Unlike the checked bindings, these lookups do not throw; an id absent from the sheet
        // leaves its field null, so callers cannot assume every field is set.
        DetailLayoutBinding binding = new DetailLayoutBinding((LinearLayout) null, view.findViewById(R.id.titleText),
                view.findViewById(R.id.subtitleText), view.findViewById(R.id.detailText), view.findViewById(R.id.valueText),
                view.findViewById(R.id.captionText), view.findViewById(R.id.dividerView), view.findViewById(R.id.contentLayout),
                null, view.findViewById(R.id.topLayout), view.findViewById(R.id.footerView), view.findViewById(R.id.priceText),
                null, view.findViewById(R.id.totalText), view.findViewById(R.id.bodyLayout), view.findViewById(R.id.actionLayout),
                view.findViewById(R.id.bottomLayout));
        // Assigned after construction because these fields are not final; they stay null on any
        // binding built directly through either constructor.
        binding.root = view;
        binding.penaltyAmount = view.findViewById(R.id.penaltyAmount);
        binding.remainingPenalty = view.findViewById(R.id.remainingPenalty);
        return binding;
    }
}
