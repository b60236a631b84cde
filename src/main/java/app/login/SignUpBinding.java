package app.login;

import android.view.View;
import android.widget.EditText;

/**
 * The sign-up form's views that its handlers reach: the root (snackbar anchor), the container and
 * the submit button, and the number field (SignUpFragmentHandler kind 0 reads it); all fields are final.
 */
public final class SignUpBinding {

    public final View rootLayout;

    public final View container;
    public final View submitButton;
    public final EditText editText;

    public SignUpBinding(View rootView, View container, View submitButton, EditText editText) {
        this.rootLayout = rootView;
        this.container = container;
        this.submitButton = submitButton;
        this.editText = editText;
    }
}
