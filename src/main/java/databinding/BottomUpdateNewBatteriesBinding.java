package databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltedex.driver.R;

/**
 * View binding of R.layout.bottom_update_new_batteries, the station and battery scan sheet: the
 * camera surface, title and hint, the manual code field with its submit button, and the flash and
 * close icons.
 */
public final class BottomUpdateNewBatteriesBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final ImageView iconView;
    public final View closeIcon;
    public final SurfaceView secondary;
    public final TextView subtitleText;
    public final TextInputLayout contentLayout;
    public final TextInputEditText infoText;
    public final View animationView;

    private BottomUpdateNewBatteriesBinding(LinearLayout root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.titleText);
        this.iconView = root.findViewById(R.id.iconView);
        this.closeIcon = root.findViewById(R.id.closeIcon);
        this.secondary = root.findViewById(R.id.secondary);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.infoText = root.findViewById(R.id.infoText);
        this.animationView = root.findViewById(R.id.animationView);
    }

    public static BottomUpdateNewBatteriesBinding bind(View view) {
        return new BottomUpdateNewBatteriesBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** The camera surface, as the surface callback names it. */
    public SurfaceView getFooterLayout() {
        return secondary;
    }
}
