/*
 * Base of the API result states, holding optional data, a message and an error. Subclasses choose
 * a state by the mask or values they pass.
 */
package com.teltedex.driver.utils;

public abstract class ApiResult<T> {
   public final T data;
   public final String message;
   public final com.teltedex.driver.data.network.networkDto.response.errorResponse.Error error;

   public ApiResult(T data, String message,
           com.teltedex.driver.data.network.networkDto.response.errorResponse.Error error) {
      this.data = data;
      this.message = message;
      this.error = error;
   }

   /**
    * Only bit 1 is read. ApiSuccess passes 6 (bit clear) and keeps its data, while ApiLoading
    * passes 7 and gets null. Message and error are always null here.
    */
   public ApiResult(int defaults, T data) {
      // the lowest bit of the mask drops the data
      this((defaults & 1) != 0 ? null : data, null, null);
   }
}
