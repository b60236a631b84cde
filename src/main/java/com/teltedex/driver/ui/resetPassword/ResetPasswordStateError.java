/*
 * Error outcome with no fields, exposed through the shared INSTANCE.
 */
package com.teltedex.driver.ui.resetPassword;

public final class ResetPasswordStateError extends ResetPasswordState {
    public static final ResetPasswordStateError INSTANCE = new ResetPasswordStateError();
}
