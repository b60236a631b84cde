/*
 * Reads a camera's characteristics once, at construction. It records whether the capability list
 * contains the private reprocessing value. For each input format the stream map offers, it also
 * records one input size, chosen after sorting. The other public fields start as null or false and
 * are left for other code to set; nothing in this class reads or updates them.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageWriter;
import android.util.Size;

import java.util.Arrays;
import java.util.HashMap;

public final class CameraCapabilityInfo {

    /**
     * Stays false when the capability array is missing or lacks the matching value.
     */
    public boolean supportsReprocessing;

    public ImageWriter imageWriter;

    public boolean outputPending = false;

    public androidx.camera.core.o0_2 inputFrameSource;

    public androidx.camera.core.a1_2 outputReader;

    public boolean inputPending = false;

    public androidx.camera.core.h1_2 inputSurface;

    public final androidx.camera.camera2.internal.compat.p_2 cameraCharacteristicsCompat;

    /**
     * Maps each input format to index 0 of its size array after sorting. A format whose size array
     * is null gets no entry, and a missing stream map or input format list leaves the map empty.
     */
    public final HashMap inputSizesByFormat;

    public final caching.Cache cache;

    public CameraCapabilityInfo(androidx.camera.camera2.internal.compat.p_2 cameraCharacteristicsCompat) {
        this.supportsReprocessing = false;
        this.cameraCharacteristicsCompat = cameraCharacteristicsCompat;
        boolean anyMatch = false;
        // A null capability array is tolerated and leaves the flag false.
        int[] capabilities = (int[]) cameraCharacteristicsCompat.a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            int length = capabilities.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (capabilities[i] == 4) {
                    // 4 is the private reprocessing capability.
                    anyMatch = true;
                    break;
                } else {
                    i++;
                }
            }
        }
        this.supportsReprocessing = anyMatch;
        HashMap hashMap = new HashMap();
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.cameraCharacteristicsCompat.a(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (!(streamConfigurationMap == null || streamConfigurationMap.getInputFormats() == null)) {
            for (int format : streamConfigurationMap.getInputFormats()) {
                Size[] inputSizes = streamConfigurationMap.getInputSizes(format);
                if (inputSizes != null) {
                    // The array from getInputSizes is sorted in place with the d_2(true)
                    // comparator, and only its first element is kept.
                    Arrays.sort(inputSizes, new androidx.camera.core.impl.utils.d_2(true));
                    hashMap.put(format, inputSizes[0]);
                }
            }
        }
        this.inputSizesByFormat = hashMap;
        this.cache = new caching.Cache(new h0_2(5));
    }
}
