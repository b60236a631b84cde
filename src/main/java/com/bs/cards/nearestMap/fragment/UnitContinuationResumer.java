/*
 * Connects a completion callback to a suspended coroutine: when the callback fires, the stored
 * continuation resumes with Unit as a successful result.
 */
package com.bs.cards.nearestMap.fragment;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import callbacks.CompletionCallback;

public final class UnitContinuationResumer implements CompletionCallback {
   public final Continuation continuation;

   public UnitContinuationResumer(SafeContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onComplete() {
      Object result = Result.constructor_impl(Unit.INSTANCE);
      // A SafeContinuation throws IllegalStateException if it is resumed a second time, so
      // onComplete must fire only once for each suspension.
      continuation.resumeWith(result);
   }
}
