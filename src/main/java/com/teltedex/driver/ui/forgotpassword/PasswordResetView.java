/*
 * Callbacks that a password-reset screen implements: showing a titled dialog, receiving verified
 * OTP data, and handling send-OTP, go-back and back-button actions.
 */
package com.teltedex.driver.ui.forgotpassword;

import com.teltedex.driver.data.network.networkDto.response.loginResponse.VerifyOtpData;

public interface PasswordResetView {
    void showDialog(String title, String message);
    void onOtpVerified(VerifyOtpData verifyOtpData);

    void onGoBackButton(String title);

    void onSendOtpClick(String number);

    void onBackButtonClick();
}
