package com.teltedex.driver.utils;

/**
 * What the SMS receiver reports: the OTP read from a retrieved SMS, or that retrieval ended
 * without one.
 */
public interface StatusCallback {
   void onError(String otp);

   void onFinished();
}
