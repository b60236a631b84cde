package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bs.cards.callSupport.CallSupportWithTitleSubTitle;
import com.teltedex.driver.R;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * A view binding the shrinker merged from several layouts; variant tells which one it holds.
 * Variant 3 is the QR code screen (fragment_my_code), variant 6 the reset-password OTP step
 * (fragment_reset_password_enter_otp). Each names its views by the role they play; a view the
 * shown layout lacks stays null.
 */
public final class FaqTicketsBinding {
    public final View root;
    public final int variant;

    public View mainContainer;
    public View progress;
    public View refreshBtn;
    public View refreshButton;
    public View timerText;
    public View statusText;
    public View myCodeNote;
    public View noteText;
    public View qrImage;
    public View driverIdText;
    public View trailingView;
    public View pictureView;
    public View hintText;
    public View countdownText;

    public ConstraintLayout constraintLayout;
    public CallSupportWithTitleSubTitle callSupport;
    public View btnSubmit;
    public OtpTextView otpView;
    public View resendBtn;
    public TextView tvChooseNumber;

    private FaqTicketsBinding(View root, int variant) {
        this.root = root;
        this.variant = variant;
    }

    /** The QR code screen's views, in the order its fragment looks them up. */
    public FaqTicketsBinding(RelativeLayout root, LinearLayout bottomContainer, TextView driverId, TextView driverName,
                             TextView expireInTime, TextView expireTxt, RelativeLayout mainContainer, TextView myCodeNote,
                             ImageView partnerImg, ProgressBar progress, LinearLayout qrCodeView, ImageView qrImage,
                             LinearLayout refreshBtn, LinearLayout refreshView, int variant) {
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

    public View getRoot() {
        return root;
    }

    /** The reset-password OTP step; a missing view fails with its resource name. */
    public static FaqTicketsBinding bind(View view) {
        FaqTicketsBinding binding = new FaqTicketsBinding(view, 6);
        binding.constraintLayout = (ConstraintLayout) view;
        binding.callSupport = requireChild(view, R.id.vCallSupport);
        binding.btnSubmit = requireChild(view, R.id.btnSubmit);
        binding.otpView = requireChild(view, R.id.otpView);
        binding.resendBtn = requireChild(view, R.id.resendBtn);
        binding.tvChooseNumber = requireChild(view, R.id.tvChooseNumber);
        binding.myCodeNote = binding.resendBtn;
        binding.hintText = requireChild(view, R.id.hintText);
        binding.countdownText = requireChild(view, R.id.timeTxt);
        return binding;
    }

    private static <T extends View> T requireChild(View view, int id) {
        T child = view.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }
}
