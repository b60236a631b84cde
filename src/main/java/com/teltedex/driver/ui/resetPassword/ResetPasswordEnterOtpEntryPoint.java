/*
 * Empty interface that Hilt_ResetPasswordEnterOtpFragment casts e() to on first attach.
 */
package com.teltedex.driver.ui.resetPassword;

public interface ResetPasswordEnterOtpEntryPoint {
}
