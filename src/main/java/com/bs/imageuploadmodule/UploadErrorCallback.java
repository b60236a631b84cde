package com.bs.imageuploadmodule;

/**
 * Told how an upload batch ended: failed as a whole, or completed with one flag per file (true
 * when that file was sent).
 */
public interface UploadErrorCallback {
    void onUploadFailed();

    void onUploadCompleted(Boolean[] results);
}
