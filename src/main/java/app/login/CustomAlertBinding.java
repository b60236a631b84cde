/*
 * Inflates the custom alert layout and gathers its two buttons, message text and success image
 * into one holder whose fields are set once. inflate looks up each child in a fixed order and
 * builds the binding only when all four are found. If any is missing, it throws with the resource
 * name of the first missing id.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltedex.driver.R;
import com.google.android.gms.internal.measurement.ViewFinder;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and only the constructor assigns it, so a binding keeps the views it was
 * built with for its whole life.
 */
public final class CustomAlertBinding {

    public final LinearLayout rootLayout;

    public final MaterialButton actionButton;
    public final MaterialButton nextButton;
    public final TextView messageText;

    public final ImageView successIcon;

    public CustomAlertBinding(LinearLayout rootLayout,
                              MaterialButton actionButton,
                              MaterialButton nextButton,
                              TextView messageText,
                              ImageView successIcon,
                              int variant) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.nextButton = nextButton;
        this.messageText = messageText;
        this.successIcon = successIcon;
    }

    /**
     * The layout is inflated with no parent, so the caller must attach rootLayout itself. The root
     * is cast to LinearLayout, so the layout's root view must be one.
     */
    public static CustomAlertBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.custom_alert_view, null, false);
        // resourceId holds the id being checked and moves to the next id after each successful
        // lookup, so when a lookup fails it still names the missing view. For example, if
        // btnNextActionView is absent, resourceId equals R.id.btnNextActionView when the exception
        // message is built.
        int resourceId = R.id.btnActionView;
        MaterialButton btnActionView = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btnActionView);
        if (btnActionView != null) {
            resourceId = R.id.btnNextActionView;
            MaterialButton btnNextActionView = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btnNextActionView);
            if (btnNextActionView != null) {
                resourceId = R.id.successMessage;
                TextView successMessage = (TextView) ViewFinder.findChildViewById(root, R.id.successMessage);
                if (successMessage != null) {
                    resourceId = R.id.successView;
                    ImageView successView = (ImageView) ViewFinder.findChildViewById(root, R.id.successView);
                    if (successView != null) {
                        return new CustomAlertBinding((LinearLayout) root, btnActionView, btnNextActionView, successMessage, successView, 0);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(resourceId)));
    }
}
