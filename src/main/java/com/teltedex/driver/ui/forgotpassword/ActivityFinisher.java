/*
 * Adapts a NewPasswordActivity to the Dismissible interface, so that dismissing it finishes that
 * activity.
 */
package com.teltedex.driver.ui.forgotpassword;

import com.teltedex.driver.utils.Dismissible;

public final class ActivityFinisher implements Dismissible {
    public ActivityFinisher(NewPasswordActivity activity) {
        this.activity = activity;
    }

    public final NewPasswordActivity activity;

    @Override
    public final void dismiss() {
        activity.finish();
    }
}
