/*
 * Connects a callback-style API to a coroutine: when the callback reports its result, the stored
 * continuation is resumed with that result as a successful value.
 */
package com.bs.cards.nearestMap.fragment;

import kotlin.Result;

import kotlinx.coroutines.g_2;
import kotlinx.coroutines.h_2;

import callbacks.CallbackResult;
import callbacks.ResultCallback;

public final class ContinuationResumer implements ResultCallback {
   public final g_2 continuation;

   public ContinuationResumer(h_2 continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onResult(CallbackResult result) {
      // The callback result is wrapped as a success, so the suspended caller receives it as its
      // return value.
      continuation.resumeWith(Result.constructor_impl(result));
   }
}
