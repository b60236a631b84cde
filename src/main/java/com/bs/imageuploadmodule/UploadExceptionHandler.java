package com.bs.imageuploadmodule;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Catch any error which can occur
 * from coroutine context at runtime
 *
 */
public final class UploadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

  /**
   * Declaring variable for ImageUploader
   */
  public final FileUploader imageUploader;

  /**
   * Parameterized Constructor
   * For instantiating current instance of ImageUploader class
   *
   * @param imageUploader image uploader object
   */
  public UploadExceptionHandler(FileUploader imageUploader) {
    // Registered in the coroutine context under the x_2.a key.
    super(CoroutineExceptionHandler.Key);
    this.imageUploader = imageUploader;
  }

  /**
   * Handle any exception which can occur
   * through coroutine.
   * Do graceful exit from an image upload failure
   *
   * @param coroutineContext Coroutine coroutineContext
   * @param throwable        error detail
   */
  @Override
  public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
    // Read on every failure. With no callback set, the exception is dropped. Any callback that is
    // not a SupportActivityCallback makes the cast below throw ClassCastException.
    UploadErrorCallback uploadErrorCallback = imageUploader.callback;
    if (uploadErrorCallback != null) {
      uploadErrorCallback.onUploadFailed();
    }
  }
}
