/*
 * Reuses twelve mutable Object slots for unrelated jobs chosen by viewType: the views of several
 * screens, a crash report or report session being built, or the parts of a shape. As a builder,
 * the slots are filled one by one or copied from an existing CrashReportData or ReportSessionData
 * by a constructor. build or buildReport then checks the required slots and creates the value. For
 * shapes, toSnapshot hands the binding to ShapeModel, and the ShapeModel constructor reads one
 * back. View getters cast slots back, and the type5 and type13 guards reject calls on other types
 * with a message that names the view.
 */
package app.login;

import com.google.android.material.textview.MaterialTextView;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltedex.driver.R;
import com.teltedex.driver.ui.home.SnackbarHelper;
import com.bs.forms.uploadview.ImageViewPinchZoom;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import model.CornerShape;
import model.CrashReport;
import model.CrashReportData;
import model.ReportDetails;
import model.ReportPayload;
import model.ReportSession;
import model.ReportSessionData;
import model.SessionApp;
import model.SessionDevice;
import model.SessionOs;
import model.SessionUser;
import shape.CutCorner;
import shape.FixedCornerSize;
import shape.RoundCorner;
import shape.ShapeModel;

/**
 * Shared holder of twelve values: the views of a layout, the values of a report or session
 * being built, or the parts of a shape. What each slot holds depends on {@link #viewType}.
 */
public final class ScreenLayoutBinding {
    /**
     * Not final, unlike the other bindings, so the type guards compare against the value at call
     * time.
     */
    public int viewType;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object tenth;
    public Object eleventh;
    public Object twelfth;

    /**
     * Only type 10 gets defaults: four RoundCorner corners, four zero FixedCornerSize sizes and
     * four edges from SnackbarHelper.defaultEdge. Every other type starts with all slots null, as
     * a blank builder.
     */
    public ScreenLayoutBinding(int viewType) {
        this.viewType = viewType;
        if (viewType != 10) {
            return;
        }
        first = new RoundCorner();
        second = new RoundCorner();
        third = new RoundCorner();
        fourth = new RoundCorner();
        fifth = new FixedCornerSize(0.0F);
        sixth = new FixedCornerSize(0.0F);
        seventh = new FixedCornerSize(0.0F);
        eighth = new FixedCornerSize(0.0F);
        ninth = SnackbarHelper.defaultEdge();
        tenth = SnackbarHelper.defaultEdge();
        eleventh = SnackbarHelper.defaultEdge();
        twelfth = SnackbarHelper.defaultEdge();
    }

    /**
     * Accepts RoundCorner and CutCorner and returns early for anything else. That includes null,
     * because instanceof is false for null.
     */
    public static void checkCorner(CornerShape corner) {
        CornerShape checked;
        if (corner instanceof RoundCorner) {
            checked = (RoundCorner) corner;
        } else {
            if (!(corner instanceof CutCorner)) {
                return;
            }
            checked = (CutCorner) corner;
        }
        checked.getClass();
    }

    /**
     * Collects every missing required property into one message, each name preceded by a space.
     * For example, with only platform and buildVersion null the message is 'Missing required
     * properties: platform buildVersion'. fifth, sixth, seventh and tenth to twelfth are optional
     * and may stay null. A slot holding a value of another type, such as a view, makes its cast
     * throw ClassCastException.
     */
    public final CrashReportData build() {
        String str = "";
        if ((String) first == null) {
            str = str + " sdkVersion";
        }
        if ((String) second == null) {
            str = str + " gmpAppId";
        }
        if ((Integer) third == null) {
            str = str + " platform";
        }
        if ((String) fourth == null) {
            str = str + " installationUuid";
        }
        if ((String) eighth == null) {
            str = str + " buildVersion";
        }
        if ((String) ninth == null) {
            str = str + " displayVersion";
        }
        // An empty list of missing names means every required slot is set; only then is the report
        // created.
        if (str.isEmpty()) {
            return new CrashReportData(
                    (String) first, (String) second, (Integer) third, (String) fourth,
                    (String) fifth, (String) sixth, (String) seventh, (String) eighth,
                    (String) ninth, (ReportSession) tenth, (ReportPayload) eleventh, (ReportDetails) twelfth
            );
        }
        throw new IllegalStateException("Missing required properties:" + str);
    }

    /**
     * Follows the same pattern as build, for a session. generator, identifier, startedAt, crashed,
     * app and generatorType are required, while third, fifth and eighth to eleventh may be null.
     * With only crashed missing the message is 'Missing required properties: crashed'.
     */
    public final ReportSessionData buildReport() {
        String str = "";
        if ((String) first == null) {
            str = str + " generator";
        }
        if ((String) second == null) {
            str = str + " identifier";
        }
        if ((Long) fourth == null) {
            str = str + " startedAt";
        }
        if ((Boolean) sixth == null) {
            str = str + " crashed";
        }
        if ((SessionApp) seventh == null) {
            str = str + " app";
        }
        if ((Integer) twelfth == null) {
            str = str + " generatorType";
        }
        if (str.isEmpty()) {
            return new ReportSessionData(
                    (String) first, (String) second, (String) third,
                    (Long) fourth, (Long) fifth, (Boolean) sixth,
                    (SessionApp) seventh, (SessionUser) eighth, (SessionOs) ninth,
                    (SessionDevice) tenth, (List) eleventh, (Integer) twelfth
            );
        }
        throw new IllegalStateException("Missing required properties:" + str);
    }

    /**
     * Passes this binding to ShapeModel's constructor; the slots hold corners, sizes and edges
     * only on a type 10 binding.
     */
    public final ShapeModel toSnapshot() {
        return new ShapeModel(this);
    }

    /**
     * Every type reads the root from first, the layout's root view (a LinearLayout, or the
     * LinearLayoutCompat of type 8).
     */
    public final View getRoot() {
        // Types 2 to 4 cast first to LinearLayout and throw if it holds another class. For types
        // 11 and 12, first holds a String, so the View cast throws.
        switch (viewType) {
            case 2:
                return (LinearLayout) first;
            case 3:
                return (LinearLayout) first;
            case 4:
                return (LinearLayout) first;
            default:
                return (View) first;
        }
    }

    public final RelativeLayout getRelativeLayout() {
        // All three branches return fifth. Types 1, 6 and 8 store RelativeLayouts there, while
        // type 5 keeps a LinearLayout in fifth, and its cast throws.
        switch (viewType) {
            case 1:
                return (RelativeLayout) fifth;
            case 6:
                return (RelativeLayout) fifth;
            default:
                return (RelativeLayout) fifth;
        }
    }

    /**
     * The general constructor, where the caller supplies viewType. bind uses it for type 13 with
     * tenth and twelfth null. sixth accepts any Object rather than only a View.
     */
    public ScreenLayoutBinding(ViewGroup first, View second, View third, View fourth, View fifth, Object sixth,
            View seventh, TextView eighth, View ninth, View tenth, TextView eleventh, View twelfth, int viewType) {
        this.viewType = viewType;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
    }

    /**
     * Type 3: its two ImageViews go in eighth and ninth, and getActionIcon reads eighth.
     */
    public ScreenLayoutBinding(LinearLayout first, TextView second, MaterialButton third, ImageView eighth,
            ImageView ninth, LinearLayout fourth, LinearLayout fifth, LinearLayout sixth, SurfaceView seventh,
            TextView tenth, TextInputEditText eleventh, TextInputLayout twelfth) {
        this.viewType = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.eighth = eighth;
        this.ninth = ninth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
    }

    /**
     * Type 6: the root RelativeLayout goes in fifth, the RecyclerView in tenth and a
     * SwipeRefreshLayout in eleventh.
     */
    public ScreenLayoutBinding(RelativeLayout fifth, LinearLayout first, LinearLayout second, LinearLayout third,
            LinearLayout fourth, ProgressBar seventh, TextView eighth, MaterialButton ninth, RecyclerView tenth,
            SwipeRefreshLayout eleventh, TextView twelfth, RelativeLayout sixth) {
        this.viewType = 6;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.sixth = sixth;
    }

    /**
     * Type 1: the root RelativeLayout goes in fifth and a TextView in first.
     */
    public ScreenLayoutBinding(RelativeLayout fifth, TextView first, LinearLayout second, LinearLayout third,
            View fourth, ImageView eighth, RelativeLayout sixth, View seventh, ProgressBar ninth, TextView tenth,
            TextView eleventh, WebView twelfth) {
        this.viewType = 1;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.eighth = eighth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
    }

    /**
     * Type 8. fifth takes the leading RelativeLayout, and first takes a LinearLayoutCompat, which
     * getRoot returns as the root view.
     */
    public ScreenLayoutBinding(RelativeLayout fifth, LinearLayoutCompat first, AppCompatImageView second,
            AppCompatImageView third, RelativeLayout sixth, AppCompatTextView fourth, AppCompatImageView eighth,
            AppCompatImageView ninth, RelativeLayout seventh, AppCompatTextView tenth, AppCompatTextView eleventh,
            ImageViewPinchZoom twelfth) {
        this.viewType = 8;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.seventh = seventh;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
    }

    /**
     * Type 0: a ComposeView in fourth and a BottomNavigationView in twelfth, among
     * ConstraintLayouts, RelativeLayouts and ImageViews.
     */
    public ScreenLayoutBinding(ConstraintLayout first, ConstraintLayout second, ComposeView fourth,
            ConstraintLayout third, RelativeLayout fifth, RelativeLayout sixth, ImageView eighth, ImageView ninth,
            RelativeLayout seventh, BottomNavigationView twelfth, ImageView tenth, ImageView eleventh) {
        this.viewType = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.seventh = seventh;
        this.twelfth = twelfth;
        this.tenth = tenth;
        this.eleventh = eleventh;
    }

    /**
     * Type 12: puts each session field in the slot buildReport reads it from, so a copy can be
     * edited slot by slot and built again. A ReportSession that is not a ReportSessionData fails
     * the cast with ClassCastException.
     */
    public ScreenLayoutBinding(ReportSession session) {
        this.viewType = 12;
        ReportSessionData data = (ReportSessionData) session;
        this.first = data.generator;
        this.second = data.identifier;
        this.third = data.qualitySessionId;
        this.fourth = data.startedAt;
        this.fifth = data.endedAt;
        this.sixth = data.crashed;
        this.seventh = data.app;
        this.eighth = data.user;
        this.ninth = data.os;
        this.tenth = data.device;
        this.eleventh = data.events;
        this.twelfth = data.generatorType;
    }

    public ScreenLayoutBinding(ReportSession session, int variant) {
        this(session);
    }

    /**
     * Type 11, the mirror of build: each CrashReportData field goes in the slot build reads it
     * from, so a copy can be edited and rebuilt. Any other CrashReport implementation fails the
     * cast.
     */
    public ScreenLayoutBinding(CrashReport report) {
        this.viewType = 11;
        CrashReportData data = (CrashReportData) report;
        this.first = data.sdkVersion;
        this.second = data.gmpAppId;
        this.third = data.platform;
        this.fourth = data.installationUuid;
        this.fifth = data.installationId;
        this.sixth = data.authToken;
        this.seventh = data.qualitySessionId;
        this.eighth = data.buildVersion;
        this.ninth = data.displayVersion;
        this.tenth = data.session;
        this.eleventh = data.payload;
        this.twelfth = data.details;
    }

    public ScreenLayoutBinding(CrashReport report, int variant) {
        this(report);
    }

    /**
     * Sets the type 10 defaults first and then overwrites all twelve slots from the shape, so
     * every default is replaced. A null part in the shape leaves its slot null.
     */
    public ScreenLayoutBinding(ShapeModel shape) {
        this.viewType = 10;
        first = new RoundCorner();
        second = new RoundCorner();
        third = new RoundCorner();
        fourth = new RoundCorner();
        fifth = new FixedCornerSize(0.0F);
        sixth = new FixedCornerSize(0.0F);
        seventh = new FixedCornerSize(0.0F);
        eighth = new FixedCornerSize(0.0F);
        ninth = SnackbarHelper.defaultEdge();
        tenth = SnackbarHelper.defaultEdge();
        eleventh = SnackbarHelper.defaultEdge();
        twelfth = SnackbarHelper.defaultEdge();
        first = shape.firstCorner;
        second = shape.secondCorner;
        third = shape.thirdCorner;
        fourth = shape.fourthCorner;
        fifth = shape.firstSize;
        sixth = shape.secondSize;
        seventh = shape.thirdSize;
        eighth = shape.fourthSize;
        ninth = shape.firstEdge;
        tenth = shape.secondEdge;
        eleventh = shape.thirdEdge;
        twelfth = shape.fourthEdge;
    }

    /**
     * The forgot-password new-password step (fragment_enter_new_password), type 5: root, submit,
     * back text, bottom bar, new-password row, both fields' layouts and inputs, the pending row and
     * its text, and the title.
     */
    public ScreenLayoutBinding(ConstraintLayout root, LinearLayout submit, TextView closedText, LinearLayout bottomBar,
            LinearLayout newPasswordRow, TextInputLayout newPasswordLayout, TextInputLayout confirmLayout,
            TextInputEditText newPassword, TextInputEditText confirmPassword, LinearLayout pendingContainer,
            TextView pendingText, MaterialTextView title, int viewType) {
        // viewType is whatever the caller passes; the type5 getters work only when it is 5.
        this.viewType = viewType;
        this.first = root;
        this.second = submit;
        this.third = closedText;
        this.fourth = bottomBar;
        this.fifth = newPasswordRow;
        this.sixth = newPasswordLayout;
        this.seventh = confirmLayout;
        this.eighth = newPassword;
        this.ninth = confirmPassword;
        this.tenth = pendingContainer;
        this.eleventh = pendingText;
        this.twelfth = title;
    }

    // The new-password step's views (type 5) by the names its code uses; names other screens also
    // use (actionButton, icon, label) are read from their slots where used. Another layout type
    // has no such view.
    private Object type5(Object slot, String name) {
        // Reads viewType at call time, so a binding whose type was changed after construction is
        // judged by its current type.
        if (viewType != 5) {
            throw new IllegalStateException("No " + name + " in layout type " + viewType);
        }
        return slot;
    }

    public ConstraintLayout getContainer() {
        // For type 5, first holds the ConstraintLayout root.
        return (ConstraintLayout) type5(first, "container");
    }

    public View getBtnSubmit() {
        // For type 5, second holds the submit LinearLayout.
        return (View) type5(second, "btnSubmit");
    }

    public TextView getSecondaryAction() {
        return (TextView) type5(third, "secondaryAction");
    }

    public TextInputEditText getPasswordInput() {
        return (TextInputEditText) type5(eighth, "passwordInput");
    }

    /** The progress bar of the type 1 layout (the web page screen). */
    public final Object getProgressBar() {
        // Not guarded and not typed: it returns whatever ninth holds for any type, so the caller
        // must cast it.
        return ninth;
    }

    /** The web view of the type 1 layout. */
    public final Object getWebView() {
        // Like getProgressBar, it reads twelfth whatever the type.
        return twelfth;
    }

    // The wallet balance screen's views (type 7, R.layout.fragment_wallet), named as its callers
    // name them: the root, the back control, the list and no-data panels, the back view, the
    // progress bar, the three amounts and the transaction list.

    public final View getLayout() {
        return (View) first;
    }

    public final View getHeader() {
        return (View) second;
    }

    public final View getFooter() {
        return (View) third;
    }

    public final View getSubtitle() {
        return (View) fourth;
    }

    public final View getPanel() {
        return (View) fifth;
    }

    /**
     * Returned as Object because sixth may hold a value that is not a View.
     */
    public final Object getExtra() {
        return sixth;
    }

    public final View getProgress() {
        return (View) seventh;
    }

    public final View getLabel() {
        return (View) eighth;
    }

    public final View getActionButton() {
        return (View) ninth;
    }

    public final View getSecondary() {
        return (View) tenth;
    }

    public final View getDetail() {
        return (View) twelfth;
    }

    /**
     * Binds R.layout.bottom_wallet_recharge_view, the wallet recharge sheet, as type 13: the amount
     * field in second (header), the presets in fourth, sixth and fifth (subtitle, extra, panel).
     */
    public static ScreenLayoutBinding bind(View view) {
        // Fills the general constructor in slot order: root, amountEdt, friendContainer,
        // amountOne, amountThree, amountTwo, btnRecharge, driverIdTxt, btnCancelView, null,
        // driverNameTxt, null. The lookups are unchecked, so an absent id leaves its slot null.
        return new ScreenLayoutBinding((LinearLayout) view, view.findViewById(R.id.amountEdt),
                view.findViewById(R.id.friendContainer), view.findViewById(R.id.amountOne),
                view.findViewById(R.id.amountThree), view.findViewById(R.id.amountTwo),
                view.findViewById(R.id.btnRecharge), (TextView) view.findViewById(R.id.driverIdTxt),
                view.findViewById(R.id.btnCancelView), null, (TextView) view.findViewById(R.id.driverNameTxt),
                null, 13);
    }

    // The recharge sheet's views (type 13) by the names its fragment uses.
    private Object type13(Object slot, String name) {
        // Guards the recharge getters, so a binding of another type fails with a named message
        // before any cast.
        if (viewType != 13) {
            throw new IllegalStateException("No " + name + " in layout type " + viewType);
        }
        return slot;
    }

    public TextInputEditText getAmountEdt() {
        return (TextInputEditText) type13(second, "amountEdt");
    }

    public View getFriendContainer() {
        return (View) type13(third, "friendContainer");
    }

    public TextView getAmountOne() {
        return (TextView) type13(fourth, "amountOne");
    }

    public TextView getAmountTwo() {
        // amountTwo sits in sixth and amountThree in fifth, matching bind's argument order.
        return (TextView) type13(sixth, "amountTwo");
    }

    public TextView getAmountThree() {
        return (TextView) type13(fifth, "amountThree");
    }

    public View getBtnRecharge() {
        return (View) type13(seventh, "btnRecharge");
    }

    public TextView getDriverIdTxt() {
        return (TextView) type13(eighth, "driverIdTxt");
    }

    public View getBtnCancelView() {
        return (View) type13(ninth, "btnCancelView");
    }

    public TextView getDriverNameTxt() {
        return (TextView) type13(eleventh, "driverNameTxt");
    }

    // Type 3's first image view, which its click dispatcher (kind 3) clicks.
    public View getActionIcon() {
        // Not guarded by type, so on a type other than 3 it returns whatever eighth holds.
        return (View) eighth;
    }
}
