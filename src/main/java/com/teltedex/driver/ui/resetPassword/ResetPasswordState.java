/*
 * Abstract base for reset-password outcomes. Both subclasses shown are stateless singletons.
 */
package com.teltedex.driver.ui.resetPassword;

public abstract class ResetPasswordState {
    public ResetPasswordState() {
    }
}
