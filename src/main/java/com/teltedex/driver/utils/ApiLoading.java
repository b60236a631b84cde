/*
 * The loading state: mask 7 has its lowest bit set, so data, message and error all stay null.
 */
package com.teltedex.driver.utils;

public final class ApiLoading<T> extends ApiResult<T> {
   public ApiLoading() {
      super(7, null);
   }
}
