/*
 * Binds a layout root to its back view. bind passes each resource ID, backView and then
 * noDataFoundText, to n4_2.t. It throws NullPointerException naming the resource if either result
 * is null, and returns a binding that keeps only backView.
 */
package app.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltedex.driver.R;
import com.google.android.gms.internal.measurement.n4_2;

public final class BackViewBinding {

    public final TextView backView;

    public BackViewBinding(TextView backView) {
        this.backView = backView;
    }

    public static BackViewBinding bind(View root) {

        // id is set before each lookup so that the exception message names the resource whose
        // check failed.
        int id = R.id.backView;
        TextView backView =
                n4_2.t(root, R.id.backView);

        if (backView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.noDataFoundText;
        TextView noDataFoundText =
                n4_2.t(root, R.id.noDataFoundText);

        if (noDataFoundText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        LinearLayout linearLayout = (LinearLayout) root;

        return new BackViewBinding(backView);
    }
}
