/*
 * Interface with no members, so it only tags the types that implement it.
 */
package com.teltedex.driver.ui.resetPassword;

public interface ResetPasswordMarker {
}
