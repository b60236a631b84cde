/*
 * Wraps an already inflated wallet view. bind casts it to the root type and the private
 * constructor looks up every control once by id, so the fields stay fixed for the binding's life.
 * There is no inflate, so the caller inflates the layout first and passes its root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.fragment_add_wallet, the wallet tab: its actions, history links,
 * balances and the penalty status card.
 */
public final class FragmentAddWalletBinding {
    public final LinearLayout root;
    /**
     * Tap targets are typed as plain View, so only View methods such as click listeners and
     * visibility are reachable without a cast. Field names match their ids, seeWalletHistroy as
     * spelt.
     */
    public final View backView;
    public final View addWalletView;
    public final View rechargeToFriend;
    public final View addPenaltyView;
    public final View seeWalletHistroy;
    public final View seePenaltyHistory;
    public final View seePointsHistory;
    public final View rechargeFriendsHistory;
    /**
     * The amount fields are TextViews, so balances reach the screen as text set on them.
     */
    public final TextView securityDepositAmount;
    public final TextView walletAmount;
    public final TextView activePointsAmount;
    public final TextView signUpAmount;
    /**
     * penaltyIcon and statusIcon are ImageViews. penaltyContainer, penaltyLayout, activeLayout,
     * blockedLayout and statusCard are plain View, so without a cast they can only be shown,
     * hidden or listened to.
     */
    public final ImageView penaltyIcon;
    public final TextView penaltyBlocked;
    public final View penaltyContainer;
    public final TextView statusTxt;
    public final TextView balancePenaltyAmount;
    /**
     * progress and mainContainer are separate views, so a loading state can show one while hiding
     * the other.
     */
    public final ProgressBar progress;
    public final View mainContainer;
    public final TextView driverStatus;
    public final View activeLayout;
    public final View blockedLayout;
    public final View statusCard;
    public final ImageView statusIcon;
    public final View penaltyLayout;
    public final TextView pointsWalletAmount;

    /**
     * Each lookup searches the whole tree under root. An id missing from the layout leaves its
     * field null, and a view of another class fails with a ClassCastException at its assignment.
     */
    private FragmentAddWalletBinding(LinearLayout root) {
        this.root = root;
        this.backView = root.findViewById(R.id.backView);
        this.addWalletView = root.findViewById(R.id.addWalletView);
        this.rechargeToFriend = root.findViewById(R.id.rechargeToFriend);
        this.addPenaltyView = root.findViewById(R.id.addPenaltyView);
        this.seeWalletHistroy = root.findViewById(R.id.seeWalletHistroy);
        this.seePenaltyHistory = root.findViewById(R.id.seePenaltyHistory);
        this.seePointsHistory = root.findViewById(R.id.seePointsHistory);
        this.rechargeFriendsHistory = root.findViewById(R.id.rechargeFriendsHistory);
        this.securityDepositAmount = root.findViewById(R.id.securityDepositAmount);
        this.walletAmount = root.findViewById(R.id.walletAmount);
        this.activePointsAmount = root.findViewById(R.id.activePointsAmount);
        this.signUpAmount = root.findViewById(R.id.signUpAmount);
        this.penaltyIcon = root.findViewById(R.id.penaltyIcon);
        this.penaltyBlocked = root.findViewById(R.id.penaltyBlocked);
        this.penaltyContainer = root.findViewById(R.id.penaltyContainer);
        this.statusTxt = root.findViewById(R.id.statusTxt);
        this.balancePenaltyAmount = root.findViewById(R.id.balancePenaltyAmount);
        this.progress = root.findViewById(R.id.progress);
        this.mainContainer = root.findViewById(R.id.mainContainer);
        this.driverStatus = root.findViewById(R.id.driverStatus);
        this.activeLayout = root.findViewById(R.id.activeLayout);
        this.blockedLayout = root.findViewById(R.id.blockedLayout);
        this.statusCard = root.findViewById(R.id.statusCard);
        this.statusIcon = root.findViewById(R.id.statusIcon);
        this.penaltyLayout = root.findViewById(R.id.penaltyLayout);
        this.pointsWalletAmount = root.findViewById(R.id.pointsWalletAmount);
    }

    /**
     * view must be a LinearLayout, or the cast throws. It should be the layout's root so that
     * every id is found beneath it.
     */
    public static FragmentAddWalletBinding bind(View view) {
        return new FragmentAddWalletBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
