/*
 * The holder keeps nine untyped public slots whose meaning depends on layoutKind. Four view
 * constructors fix kinds 0 to 3, and each places its layout's views into the slots in its own
 * order. The int constructor leaves the slots null so callers can fill them and then call
 * buildExitInfo or buildDevice. Each getter casts the slot that belongs to the current kind and
 * throws IllegalStateException for kinds that lack that view. The build methods collect the names
 * of required slots that are null and throw if any are found; otherwise they pass the slots to the
 * report constructor in a fixed order.
 */
package app.login;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.forms.textinputlayout.BSCustomSearchableEdittext;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.List;

import report.DeviceReport;
import report.ExitInfoReport;

import unnamed.CalendarEventSink;

/**
 * Holds the views of one of several layouts, selected by {@link #layoutKind}. The same fields
 * also serve as property slots for the build methods.
 */
public final class ViewBindingHolder {

    /**
     * This is 0 to 3 when set by a view constructor, or any value given to the int constructor. It
     * decides which slot each getter reads.
     */
    public final int layoutKind;

    /**
     * Slot roles differ by layout and by builder. For example, primaryView is the root view in
     * layouts, the pid in buildExitInfo and the arch in buildDevice. Every read casts the slot, so
     * a value of the wrong type gives ClassCastException.
     */
    public Object primaryView;
    public Object secondaryView;
    public Object actionButton;
    public Object containerView;

    public Object iconView;
    public Object labelView;
    public Object contentView;
    public Object footerView;
    public Object searchView;

    /**
     * All nine slots start null, so a build method called at once reports its required properties
     * as missing.
     */
    public ViewBindingHolder(int layoutKind) {
        this.layoutKind = layoutKind;
    }

    /**
     * Layout 0 does not map arguments to slots by position. The second argument goes to
     * contentView, which getBtnSubmit returns for this kind. The third goes to secondaryView, read
     * by getEtName, and the fourth to actionButton, read by getIvClose.
     */
    public ViewBindingHolder(ConstraintLayout root, LinearLayout subscriptionPlan,
                             TextInputEditText verifyEmail, AppCompatImageView backButton,
                             RecyclerView otpErrorText, BSCustomSearchableEdittext profileEmail,
                             TextInputLayout sendButton, MaterialTextView verifyOtpText,
                             MaterialTextView forgotPasswordText) {
        this.layoutKind = 0;
        this.primaryView = root;
        this.contentView = subscriptionPlan;
        this.secondaryView = verifyEmail;
        this.actionButton = backButton;
        this.containerView = otpErrorText;
        this.iconView = profileEmail;
        this.labelView = sendButton;
        this.footerView = verifyOtpText;
        this.searchView = forgotPasswordText;
    }

    /**
     * For layout 1, the verify button goes to secondaryView, which is the slot getBtnSubmit reads
     * for this kind.
     */
    public ViewBindingHolder(ConstraintLayout root, MaterialButton verifyButton,
                             LinearLayout topLayout, OtpTextView otpView,
                             TextView appNameTxt, TextView appTagLineTxt,
                             MaterialTextView resendOtpTxt, TextView goBackTxt,
                             MaterialTextView monitorViewModel) {
        this.layoutKind = 1;
        this.primaryView = root;
        this.secondaryView = verifyButton;
        this.contentView = topLayout;
        this.actionButton = otpView;
        this.containerView = appNameTxt;
        this.iconView = appTagLineTxt;
        this.footerView = resendOtpTxt;
        this.labelView = goBackTxt;
        this.searchView = monitorViewModel;
    }

    /**
     * Layout 2 stores its nine views in the slots in parameter order.
     */
    public ViewBindingHolder(RelativeLayout viewHeader, ImageView backView,
                             MaterialButton registerButton, RelativeLayout backViewLayout,
                             ImageView headerIcon, TextView headerTitle, LinearLayout userDetails,
                             RelativeLayout goToHome, SearchView searchLocation) {
        this.layoutKind = 2;
        this.primaryView = viewHeader;
        this.secondaryView = backView;
        this.actionButton = registerButton;
        this.containerView = backViewLayout;
        this.iconView = headerIcon;
        this.labelView = headerTitle;
        this.contentView = userDetails;
        this.footerView = goToHome;
        this.searchView = searchLocation;
    }

    /**
     * Layout 3 again maps its views out of parameter order. getBtnSubmit, getEtName and getIvClose
     * all throw for this kind.
     */
    public ViewBindingHolder(LinearLayoutCompat root, LinearLayoutCompat shimmerLayout,
                             AppCompatTextView headerTitle, ImageView backButton,
                             ProgressBar progressBar, RecyclerView stationsList,
                             TextInputEditText searchStation, TextInputLayout searchStationLayout,
                             TextView noDataTxt) {
        this.layoutKind = 3;
        this.primaryView = root;
        this.contentView = shimmerLayout;
        this.actionButton = headerTitle;
        this.iconView = backButton;
        this.footerView = progressBar;
        this.containerView = stationsList;
        this.secondaryView = searchStation;
        this.labelView = searchStationLayout;
        this.searchView = noDataTxt;
    }

    /** The submit button: the lead sheet's (layout 0) or the OTP step's verify button (layout 1). */
    public View getBtnSubmit() {
        // Each case reads the slot its own constructor filled: contentView for kind 0 and
        // secondaryView for kind 1. Kinds 2 and 3, and any other value, throw.
        switch (layoutKind) {
            case 0: return (View) contentView;
            case 1: return (View) secondaryView;
            default: throw new IllegalStateException("No btnSubmit in layout " + layoutKind);
        }
    }

    /** The lead sheet's name field (layout 0). */
    public TextInputEditText getEtName() {
        // The guard runs before the cast, so other kinds fail with a message that names the view
        // rather than with a ClassCastException.
        if (layoutKind != 0) {
            throw new IllegalStateException("No etName in layout " + layoutKind);
        }
        return (TextInputEditText) secondaryView;
    }

    /** The lead sheet's close icon (layout 0). */
    public AppCompatImageView getIvClose() {
        // As in getEtName, only kind 0 stores the close icon, here in actionButton.
        if (layoutKind != 0) {
            throw new IllegalStateException("No ivClose in layout " + layoutKind);
        }
        return (AppCompatImageView) actionButton;
    }

    /**
     * Every branch reads primaryView, so the result does not depend on the kind. The cast succeeds
     * only when primaryView holds a ConstraintLayout, as the kind 0 and 1 constructors set it.
     */
    public ConstraintLayout getRootLayout() {
        switch (layoutKind) {
            case 0: return (ConstraintLayout) primaryView;
            case 1: return (ConstraintLayout) primaryView;
            default: return (ConstraintLayout) primaryView;
        }
    }

    /**
     * Seven slots are checked, from primaryView through labelView. footerView and searchView are
     * not checked and are passed through as they are, possibly null, as the String and List
     * arguments.
     */
    public ExitInfoReport buildExitInfo() {
        // Collects the names of all unset required properties.
        String missing = "";
        // Each check casts before comparing, so a slot that holds another type throws
        // ClassCastException instead of being reported as missing.
        if (((Integer) primaryView) == null) {
            missing += " pid";
        }
        if (((String) contentView) == null) {
            missing += " processName";
        }
        if (((Integer) secondaryView) == null) {
            missing = CalendarEventSink.concat(missing, " reasonCode");
        }
        if (((Integer) actionButton) == null) {
            missing = CalendarEventSink.concat(missing, " importance");
        }
        if (((Long) containerView) == null) {
            missing = CalendarEventSink.concat(missing, "");
        }
        if (((Long) iconView) == null) {
            missing = CalendarEventSink.concat(missing, "");
        }
        if (((Long) labelView) == null) {
            missing = CalendarEventSink.concat(missing, " timestamp");
        }
        // Construction is skipped once any name has been collected. For example, if only pid and
        // processName are unset, missing is " pid processName" and the message reads "Missing
        // required properties: pid processName".
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // The arguments follow the same slot order as the checks above, so each slot feeds the
        // property whose name its check reports.
        return new ExitInfoReport(
                (Integer) primaryView,
                (String) contentView,
                (Integer) secondaryView,
                (Integer) actionButton,
                (Long) containerView,
                (Long) iconView,
                (Long) labelView,
                (String) footerView,
                (List) searchView
        );
    }

    /**
     * Unlike buildExitInfo, this method checks all nine slots. Here actionButton is read as the
     * Long ram, iconView as the Boolean simulator and labelView as the Integer state.
     */
    public DeviceReport buildDevice() {
        // Collects the names of all unset required properties.
        String missing = "";
        if (((Integer) primaryView) == null) {
            missing += " arch";
        }
        if (((String) contentView) == null) {
            missing += " model";
        }
        if (((Integer) secondaryView) == null) {
            missing = CalendarEventSink.concat(missing, " cores");
        }
        if (((Long) actionButton) == null) {
            missing = CalendarEventSink.concat(missing, " ram");
        }
        if (((Long) containerView) == null) {
            missing = CalendarEventSink.concat(missing, " diskSpace");
        }
        if (((Boolean) iconView) == null) {
            missing = CalendarEventSink.concat(missing, " simulator");
        }
        if (((Integer) labelView) == null) {
            missing = CalendarEventSink.concat(missing, " state");
        }
        if (((String) footerView) == null) {
            missing = CalendarEventSink.concat(missing, " manufacturer");
        }
        if (((String) searchView) == null) {
            missing = CalendarEventSink.concat(missing, " modelClass");
        }
        // Only when no name was collected does construction follow, with each slot cast to the
        // type its check used.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // The argument order matches the checks, so the name in an error message tells which slot
        // still needs a value.
        return new DeviceReport(
                (Integer) primaryView,
                (String) contentView,
                (Integer) secondaryView,
                (Long) actionButton,
                (Long) containerView,
                (Boolean) iconView,
                (Integer) labelView,
                (String) footerView,
                (String) searchView
        );
    }
}
