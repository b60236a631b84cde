/*
 * Acts as a MediaScannerConnection scan-completed callback: it turns the Uri into a string,
 * discards it and ignores the path.
 */
package com.teltedex.driver.ui.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Objects.toString(uri);
    }
}
