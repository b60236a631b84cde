package mapsmodel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the arguments of a binder call.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    // a flag of 0 stands for a null parcelable
    public static Object readParcelable(Parcel data, Parcelable.Creator creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    // the call must have read everything that was sent
    public static void checkHeader(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
