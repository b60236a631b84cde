package app.login;

import android.view.View;

/**
 * The sign-up form's views that its handlers reach: the root (snackbar anchor), the container and
 * the submit button; all three fields are final.
 */
public final class SignUpBinding {

    public final View rootLayout;

    public final View container;
    public final View submitButton;

    public SignUpBinding(View rootView, View container, View submitButton) {
        this.rootLayout = rootView;
        this.container = container;
        this.submitButton = submitButton;
    }
}
