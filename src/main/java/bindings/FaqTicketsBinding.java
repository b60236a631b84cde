/*
 * Every factory goes through the private constructor, which fixes root and variant, then fills
 * only its own layout's fields; all the others stay null. The QR constructor and bind store some
 * views under two names (refreshBtn and refreshButton, myCodeNote and noteText, resendBtn and
 * myCodeNote), so callers using either name reach the same view. bind fails fast through
 * requireChild, whereas inflate uses plain lookups that can leave nulls.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bs.cards.callSupport.CallSupportWithTitleSubTitle;
import com.teltedex.driver.R;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * A view binding the shrinker merged from several layouts; variant tells which one it holds.
 * Variant 3 is the QR code screen (fragment_my_code), variant 6 the reset-password OTP step
 * (fragment_reset_password_enter_otp), variant 5 the tickets tab (faq_tickets_view, its views kept
 * as Object and cast where used), variant 0 the form field (bs_dy_custom_edittext, a merge layout
 * inflated into the field). Each names its views by the role they play; a view the shown layout
 * lacks stays null.
 */
public final class FaqTicketsBinding {
    public final View root;
    /**
     * Set once by the private constructor; check it before reading fields that only one layout
     * fills.
     */
    public final int variant;

    /**
     * Non-final so each factory can fill its layout's views after the shared private constructor
     * has run.
     */
    public View mainContainer;
    public View progress;
    public View refreshBtn;
    /**
     * Holds the same view as refreshBtn; the QR constructor sets both from one argument.
     */
    public View refreshButton;
    public View timerText;
    public View statusText;
    public View myCodeNote;
    /**
     * Set only by the QR constructor, to the same view as myCodeNote; after bind, myCodeNote
     * points at the resend button while this stays null.
     */
    public View noteText;
    public View qrImage;
    public View driverIdText;
    public View trailingView;
    public View pictureView;
    public View hintText;
    public View countdownText;

    /**
     * Reset-password OTP step views, filled only by bind.
     */
    public ConstraintLayout constraintLayout;
    public CallSupportWithTitleSubTitle callSupport;
    public View btnSubmit;
    public OtpTextView otpView;
    public View resendBtn;
    public TextView tvChooseNumber;

    /**
     * Form-field views, filled only by inflate from parent.
     */
    public TextView titleText;
    public TextView titleLabel;
    public View container;
    public AppCompatImageView leadingImage;
    public View prefixSwitch;
    public AppCompatImageView switchIcon;
    public TextView switchText;
    public TextView prefixText;
    public EditText editText;
    public TextView suffixText;
    public AppCompatImageView imageEndIcon;
    public TextView errorText;

    /**
     * Tickets-tab views, kept as Object and cast by whoever reads them.
     */
    public Object btnAll;
    public Object btnOpen;
    public Object btnResolved;
    public Object mainLayout;
    public Object filterView;
    public Object noDataFound;
    public Object backViewBinding;
    public Object searchFaqView;
    public Object searchView;
    public Object selectLanguageContainer;
    public Object tapContainer;
    public Object ticketsFilterContainer;
    public Object ticketsList;

    /**
     * Every factory starts here, so each instance has root and variant set before any other field.
     */
    private FaqTicketsBinding(View root, int variant) {
        this.root = root;
        this.variant = variant;
    }

    /** The QR code screen's views, in the order its fragment looks them up. */
    public FaqTicketsBinding(RelativeLayout root, LinearLayout bottomContainer, TextView driverId, TextView driverName,
                             TextView expireInTime, TextView expireTxt, RelativeLayout mainContainer, TextView myCodeNote,
                             ImageView partnerImg, ProgressBar progress, LinearLayout qrCodeView, ImageView qrImage,
                             LinearLayout refreshBtn, LinearLayout refreshView, int variant) {
        // Maps the fragment's names onto role names: expireInTime becomes timerText, expireTxt
        // statusText, driverId driverIdText, driverName trailingView and partnerImg pictureView.
        this(root, variant);
        this.mainContainer = mainContainer;
        this.progress = progress;
        this.refreshBtn = refreshBtn;
        this.refreshButton = refreshBtn;
        this.timerText = expireInTime;
        this.statusText = expireTxt;
        this.myCodeNote = myCodeNote;
        this.noteText = myCodeNote;
        this.qrImage = qrImage;
        this.driverIdText = driverId;
        this.trailingView = driverName;
        this.pictureView = partnerImg;
    }

    /** The tickets tab's views, in the order its fragment looks them up. */
    public FaqTicketsBinding(View root, Object btnAll, Object btnOpen, Object btnResolved, Object mainLayout,
                             Object filterView, Object noDataFound, Object backViewBinding, Object searchFaqView,
                             Object searchView, Object selectLanguageContainer, Object tapContainer,
                             Object ticketsFilterContainer, Object ticketsList, int variant) {
        // Stores each tickets-tab argument as given; nothing is looked up here, so a null passed
        // in stays null.
        this(root, variant);
        this.btnAll = btnAll;
        this.btnOpen = btnOpen;
        this.btnResolved = btnResolved;
        this.mainLayout = mainLayout;
        this.filterView = filterView;
        this.noDataFound = noDataFound;
        this.backViewBinding = backViewBinding;
        this.searchFaqView = searchFaqView;
        this.searchView = searchView;
        this.selectLanguageContainer = selectLanguageContainer;
        this.tapContainer = tapContainer;
        this.ticketsFilterContainer = ticketsFilterContainer;
        this.ticketsList = ticketsList;
    }

    /**
     * The root given to either public constructor, the view passed to bind, or parent after
     * inflate.
     */
    public View getRoot() {
        return root;
    }

    /** The reset-password OTP step; a missing view fails with its resource name. */
    public static FaqTicketsBinding bind(View view) {
        FaqTicketsBinding binding = new FaqTicketsBinding(view, 6);
        // view must itself be a ConstraintLayout; otherwise this cast throws ClassCastException.
        binding.constraintLayout = (ConstraintLayout) view;
        // Each required lookup throws before the binding is returned, so a caller never receives a
        // half-filled OTP binding.
        binding.callSupport = requireChild(view, R.id.vCallSupport);
        binding.btnSubmit = requireChild(view, R.id.btnSubmit);
        binding.otpView = requireChild(view, R.id.otpView);
        binding.resendBtn = requireChild(view, R.id.resendBtn);
        binding.tvChooseNumber = requireChild(view, R.id.tvChooseNumber);
        // Reuses the resend button under the myCodeNote role so code reading that role finds a
        // view in this layout too.
        binding.myCodeNote = binding.resendBtn;
        binding.hintText = requireChild(view, R.id.hintText);
        binding.countdownText = requireChild(view, R.id.timeTxt);
        return binding;
    }

    /**
     * The generic return lets each assignment take its field's type; the cast is unchecked, so a
     * view of the wrong class throws ClassCastException at the assigning line, not here.
     */
    private static <T extends View> T requireChild(View view, int id) {
        T child = view.findViewById(id);
        if (child == null) {
            // getResourceName turns the id into its package:id/name form, so the message names the
            // missing view instead of a bare number.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }

    /** The form field: its merge layout is inflated into parent, which then holds its views. */
    public static FaqTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Attaches the merge layout's children straight to parent; parent must be non-null,
        // because a merge cannot be inflated without a root.
        inflater.inflate(R.layout.bs_dy_custom_edittext, parent);
        // parent becomes root because a merge layout has no root view of its own to return.
        FaqTicketsBinding binding = new FaqTicketsBinding(parent, 0);
        // Plain lookups: unlike bind, a missing id leaves its field null instead of throwing.
        binding.titleText = parent.findViewById(R.id.titleText);
        binding.titleLabel = parent.findViewById(R.id.titleLabel);
        binding.container = parent.findViewById(R.id.container);
        binding.leadingImage = parent.findViewById(R.id.leadingImage);
        binding.prefixSwitch = parent.findViewById(R.id.prefixSwitch);
        binding.switchIcon = parent.findViewById(R.id.switchIcon);
        binding.switchText = parent.findViewById(R.id.switchText);
        binding.prefixText = parent.findViewById(R.id.prefixText);
        binding.editText = parent.findViewById(R.id.editText);
        binding.suffixText = parent.findViewById(R.id.suffixText);
        binding.imageEndIcon = parent.findViewById(R.id.imageEndIcon);
        binding.errorText = parent.findViewById(R.id.errorText);
        return binding;
    }
}
