/*
 * Success outcome with no fields, exposed through the shared INSTANCE.
 */
package com.teltedex.driver.ui.resetPassword;

public final class ResetPasswordStateSuccess extends ResetPasswordState {
    public static final ResetPasswordStateSuccess INSTANCE = new ResetPasswordStateSuccess();
}
