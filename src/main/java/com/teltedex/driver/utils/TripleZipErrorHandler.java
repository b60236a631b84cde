/*
 * A function object that cancels the first and second channels of a zip when invoked with a cause.
 * The type, set at construction, picks which Utils$tripleZip$1 helper runs, and the helper's
 * return value is passed back.
 */
package com.teltedex.driver.utils;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ReceiveChannel;

public final class TripleZipErrorHandler implements Function1 {
   public final int type;
   public final ReceiveChannel first;
   public final ReceiveChannel second;

   public TripleZipErrorHandler(ReceiveChannel first, ReceiveChannel second, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object cause) {
      // Type 0 selects the completion helper, and every other value, not only 1, falls to the
      // failure helper.
      switch (this.type) {
         case 0:
            // The cast lets null through, while any argument that is not a Throwable throws
            // ClassCastException.
            return Utils$tripleZip$1.cancelZipChannelsOnCompletion(this.first, this.second, (Throwable)cause);
         default:
            return Utils$tripleZip$1.cancelZipChannelsOnFailure(this.first, this.second, (Throwable)cause);
      }
   }
}
