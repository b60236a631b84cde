/*
 * Holds the CustomCameraActivity passed to its constructor and implements the library interface a,
 * adding no methods of its own.
 */
package com.teltedex.driver.ui.camera;

public final class VideoCompressListener implements com.abedelazizshe.lightcompressorlibrary.a {
    public final CustomCameraActivity activity;

    public VideoCompressListener(CustomCameraActivity activity) {
        this.activity = activity;
    }
}
