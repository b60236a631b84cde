/*
 * The success state carrying data: mask 6 leaves the lowest bit clear, so the data is kept.
 */
package com.teltedex.driver.utils;

public final class ApiSuccess<T> extends ApiResult<T> {
   public ApiSuccess(T data) {
      super(6, data);
   }
}
