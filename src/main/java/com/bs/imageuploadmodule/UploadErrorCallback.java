package com.bs.imageuploadmodule;

/**
 * No methods; the handler casts it to SupportActivityCallback before use.
 */
public interface UploadErrorCallback {
}
