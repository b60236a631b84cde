package com.teltedex.driver.utils;

/**
 * Exactly two outcomes are reported. Only a failure carries a message.
 */
public interface StatusCallback {
   void onFailure(String message);

   void onSuccess();
}
