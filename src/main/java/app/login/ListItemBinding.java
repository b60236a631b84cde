/*
 * Groups ten untyped slots whose meaning each constructor fixes by setting viewType. Types 0 to 6
 * hold the views of different layouts, and type 7 holds a remote config repository with the
 * dependencies it was built from. inflate builds type 6 and bind builds type 4. The typed getters
 * cast a slot back. Those for types 3 and 4 first go through type3 or type4, which throw
 * IllegalStateException when the binding has another type.
 */
package app.login;

import android.content.Context;
import android.view.View;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltedex.driver.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bs.cards.callSupport.CallSupportWithTitleSubTitle;
import com.bs.cards.driver.CustomMaskedPhoneCard;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import config.ConfigContainerCache;
import config.FetchStatusStore;
import config.RemoteConfigFetcher;
import config.RemoteConfigRepository;
import core.CoreApp;
import identity.InstallationIdProvider;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Shared holder of ten values; what each slot holds depends on {@link #viewType}.
 */
public final class ListItemBinding {

    /**
     * Each constructor sets this to its own constant, and none takes it as an argument.
     * getContainer, type3 and type4 all read it.
     */
    public final int viewType;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;

    /**
     * Type 6: first is the row's root layout and tenth holds the log container.
     */
    public ListItemBinding(LinearLayout first, ImageView second, LottieAnimationView third, RelativeLayout fourth,
            LinearLayout fifth, TextView sixth, TextView seventh, TextView eighth, TextView ninth, LinearLayout tenth) {
        this.viewType = 6;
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
    }

    /**
     * Types 2, 4 and 5 keep their root LinearLayout in fourth, and every other type returns first.
     * The cast throws for types whose chosen slot holds something else: for example, type 0 has a
     * RelativeLayout in first, and type 7 has the repository.
     */
    public final LinearLayout getContainer() {
        switch (viewType) {
            case 2:
                return (LinearLayout) fourth;
            case 4:
                return (LinearLayout) fourth;
            case 5:
                return (LinearLayout) fourth;
            default:
                return (LinearLayout) first;
        }
    }

    /**
     * Type 4, the one bind uses; bind passes null for first, second, fifth, eighth and seventh.
     */
    public ListItemBinding(LinearLayout fourth, LinearLayout first, RecyclerView third, ImageView second,
            LinearLayout fifth, LinearLayout eighth, RecyclerView ninth, ProgressBar tenth, TextView sixth,
            TextView seventh) {
        this.viewType = 4;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Type 5: RecyclerViews in first and ninth and a CardView in second, with the root
     * LinearLayout in fourth.
     */
    public ListItemBinding(LinearLayout fourth, RecyclerView first, TextView sixth, TextView seventh, CardView second,
            TextView third, TextView fifth, TextView eighth, RecyclerView ninth, TextView tenth) {
        this.viewType = 5;
        this.fourth = fourth;
        this.first = first;
        this.sixth = sixth;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    /**
     * Type 2: the SurfaceView goes in tenth, the edit text in ninth and its input layout in fifth.
     */
    public ListItemBinding(LinearLayout fourth, MaterialButton third, ImageView second, ImageView first,
            LinearLayout eighth, LinearLayout seventh, SurfaceView tenth, TextView sixth, TextInputEditText ninth,
            TextInputLayout fifth) {
        this.viewType = 2;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.first = first;
        this.eighth = eighth;
        this.seventh = seventh;
        this.tenth = tenth;
        this.sixth = sixth;
        this.ninth = ninth;
        this.fifth = fifth;
    }

    /**
     * Type 0: fourth and first both take RelativeLayouts, and getContainer returns first for this
     * type.
     */
    public ListItemBinding(RelativeLayout fourth, ImageView second, MaterialButton third, TextInputLayout fifth,
            TextView sixth, RelativeLayout first, TextInputLayout eighth, TextInputEditText ninth, TextView seventh,
            TextInputEditText tenth) {
        this.viewType = 0;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.first = first;
        this.eighth = eighth;
        this.ninth = ninth;
        this.seventh = seventh;
        this.tenth = tenth;
    }

    /**
     * Type 1: ConstraintLayouts in fourth, first and ninth, and a FragmentContainerView in third.
     */
    public ListItemBinding(ConstraintLayout fourth, ConstraintLayout first, LinearLayout second, TextView sixth,
            FragmentContainerView third, AppCompatImageView fifth, LinearLayout eighth, ConstraintLayout ninth,
            LinearLayout tenth, TextView seventh) {
        this.viewType = 1;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fifth = fifth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.seventh = seventh;
    }

    /**
     * Type 3: getPriceText, getSubtitleText and getFooterLayout read eighth, seventh and tenth.
     * ninth and tenth both take CustomMaskedPhoneCard views.
     */
    public ListItemBinding(ConstraintLayout fourth, ConstraintLayout first, AppCompatImageView second,
            LinearLayout third, MaterialTextView fifth, MaterialTextView eighth, MaterialTextView sixth,
            CallSupportWithTitleSubTitle seventh, CustomMaskedPhoneCard ninth, CustomMaskedPhoneCard tenth) {
        this.viewType = 3;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.eighth = eighth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    /**
     * Type 7 holds no views. It creates the repository in first and keeps each dependency in its
     * own slot, so all of them stay reachable from the binding.
     */
    public ListItemBinding(CoreApp app, InstallationIdProvider installations, RemoteConfigFetcher fetcher,
            ConfigContainerCache cache, Context context, String name, FetchStatusStore statusStore,
            ScheduledExecutorService executor) {
        this.viewType = 7;
        // Listener set shared with the repository created below
        this.fourth = new LinkedHashSet<>();
        // fourth must be assigned before this line, because the set it holds is what gets passed
        // here, unchecked-cast to a raw Set. LinkedHashSet iterates in insertion order.
        this.first = new RemoteConfigRepository(app, installations, fetcher, cache, context, name, (Set) fourth,
                statusStore, executor);
        this.third = app;
        this.second = fetcher;
        this.fifth = installations;
        this.eighth = cache;
        this.sixth = context;
        this.seventh = name;
        this.ninth = statusStore;
        this.tenth = executor;
    }

    /** Inflates item_ticket_log, a ticket log row, as type 6. */
    public static ListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed through, so when it is true the returned view is parent and is
        // cast to LinearLayout in place of the row. The lookups are unchecked and yield null for
        // absent ids.
        android.view.View root = inflater.inflate(com.teltedex.driver.R.layout.item_ticket_log, parent, attachToParent);
        return new ListItemBinding((LinearLayout) root, (ImageView) root.findViewById(com.teltedex.driver.R.id.iconView),
                (LottieAnimationView) root.findViewById(com.teltedex.driver.R.id.animationView),
                (RelativeLayout) root.findViewById(com.teltedex.driver.R.id.actionLayout),
                (LinearLayout) root.findViewById(com.teltedex.driver.R.id.footerLayout),
                (TextView) root.findViewById(com.teltedex.driver.R.id.infoText),
                (TextView) root.findViewById(com.teltedex.driver.R.id.priceText),
                (TextView) root.findViewById(com.teltedex.driver.R.id.subtitleText),
                (TextView) root.findViewById(com.teltedex.driver.R.id.titleText),
                (LinearLayout) root.findViewById(com.teltedex.driver.R.id.logContainer));
    }

    // The forgot-password number choice's views (type 3) by the names its fragment uses. Another
    // type has no such view.
    private Object type3(Object slot, String name) {
        // The check runs before the caller's cast, so asking another type for a type 3 view gives
        // this named message instead of a ClassCastException or an unrelated object.
        if (viewType != 3) {
            throw new IllegalStateException("No " + name + " in layout type " + viewType);
        }
        return slot;
    }

    /**
     * Binds R.layout.fragment_referral_history (type 4): the earned and pending referral lists,
     * the progress bar and the total credits.
     */
    public static ListItemBinding bind(View view) {
        // Lookups are unchecked, so any of the four children missing from the layout stays null.
        // The root cast requires the screen's root to be a LinearLayout.
        return new ListItemBinding((LinearLayout) view, (LinearLayout) null,
                (RecyclerView) view.findViewById(R.id.earnedList), (ImageView) null, (LinearLayout) null,
                (LinearLayout) null, (RecyclerView) view.findViewById(R.id.pendingList),
                (ProgressBar) view.findViewById(R.id.progress), (TextView) view.findViewById(R.id.totalCredits),
                (TextView) null);
    }

    // The referral history's views (type 4) by the names its fragment uses. Another type has no
    // such view.
    private Object type4(Object slot, String name) {
        // The same guard as type3 but for type 4; getRoot, getAnimationView, getInfoText,
        // getProgress and getTotalCredits all pass through it.
        if (viewType != 4) {
            throw new IllegalStateException("No " + name + " in layout type " + viewType);
        }
        return slot;
    }

    public MaterialTextView getPriceText() {
        return (MaterialTextView) type3(eighth, "priceText");
    }

    public CallSupportWithTitleSubTitle getSubtitleText() {
        return (CallSupportWithTitleSubTitle) type3(seventh, "subtitleText");
    }

    public CustomMaskedPhoneCard getFooterLayout() {
        return (CustomMaskedPhoneCard) type3(tenth, "footerLayout");
    }

    public View getRoot() {
        // Returns fourth, where bind stores the root, rather than first, which bind leaves null.
        return (View) type4(fourth, "root");
    }

    public RecyclerView getAnimationView() {
        // Returns the earnedList RecyclerView that bind places in third.
        return (RecyclerView) type4(third, "animationView");
    }

    public RecyclerView getInfoText() {
        // Returns the pendingList RecyclerView that bind places in ninth.
        return (RecyclerView) type4(ninth, "infoText");
    }

    public ProgressBar getProgress() {
        return (ProgressBar) type4(tenth, "progress");
    }

    public TextView getTotalCredits() {
        return (TextView) type4(sixth, "totalCredits");
    }
}
