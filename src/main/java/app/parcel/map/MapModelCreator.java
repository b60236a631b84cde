package app.parcel.map;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.teltedex.driver.ui.home.SnackbarHelper;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.zzal;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zznv;

import dynamic.IObjectWrapper;
import dynamic.IObjectWrapperStub;
import maps.BitmapDescriptor;

import java.util.ArrayList;

public final class MapModelCreator implements Parcelable.Creator {

    public final int type;

    public MapModelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                LocationSettingsStates locationSettingsStates = null;
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            status = (Status) SnackbarHelper.readParcelable(parcel, header, Status.CREATOR);
                            break;
                        case '\u0002':
                            locationSettingsStates = (LocationSettingsStates) SnackbarHelper.readParcelable(parcel, header, LocationSettingsStates.CREATOR);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new LocationSettingsResult(status, locationSettingsStates);
            }
            case 1: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                boolean z = false;
                boolean z1 = false;
                boolean z2 = false;
                boolean z3 = false;
                boolean z4 = false;
                boolean z5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            z = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\u0002':
                            z1 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\u0003':
                            z2 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\u0004':
                            z3 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\u0005':
                            z4 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\u0006':
                            z5 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new LocationSettingsStates(z, z1, z2, z3, z4, z5);
            }
            case 2: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                long j = -1;
                long j1 = -1;
                int i = 1;
                int i1 = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            i = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\u0002':
                            i1 = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\u0003':
                            j = SnackbarHelper.readLong(parcel, header);
                            break;
                        case '\u0004':
                            j1 = SnackbarHelper.readLong(parcel, header);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new zzal(i, i1, j, j1);
            }
            case 3: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                long j = Long.MAX_VALUE;
                long j1 = Long.MAX_VALUE;
                int i = 102;
                int i1 = 0;
                boolean z = false;
                int i2 = 0;
                WorkSource workSource = new WorkSource();
                zze item = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            j = SnackbarHelper.readLong(parcel, header);
                            break;
                        case '\u0002':
                            i1 = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\u0003':
                            i = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\u0004':
                            j1 = SnackbarHelper.readLong(parcel, header);
                            break;
                        case '\u0005':
                            z = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\u0006':
                            workSource = (WorkSource) SnackbarHelper.readParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case '\u0007':
                            i2 = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\t':
                            item = (zze) SnackbarHelper.readParcelable(parcel, header, zze.CREATOR);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new CurrentLocationRequest(j, i1, i, j1, z, i2, workSource, item);
            }
            case 4: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                LatLng latLng = null;
                float f = 0.0f;
                float f1 = 0.0f;
                float f2 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            latLng = (LatLng) SnackbarHelper.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            f = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u0004':
                            f1 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u0005':
                            f2 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new CameraPosition(latLng, f, f1, f2);
            }
            case 5: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                IBinder binder = null;
                boolean z = true;
                float f = 0.0f;
                boolean z1 = false;
                float f1 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            binder = SnackbarHelper.readBinder(parcel, header);
                            break;
                        case '\u0003':
                            z1 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\u0004':
                            f = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u0005':
                            z = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\u0006':
                            f1 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new TileOverlayOptions(binder, z1, f, z, f1);
            }
            case 6: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                LatLng latLng = null;
                LatLng latLng1 = null;
                LatLng latLng2 = null;
                LatLng latLng3 = null;
                LatLngBounds latLngBounds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            latLng = (LatLng) SnackbarHelper.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            latLng1 = (LatLng) SnackbarHelper.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0004':
                            latLng2 = (LatLng) SnackbarHelper.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0005':
                            latLng3 = (LatLng) SnackbarHelper.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0006':
                            latLngBounds = (LatLngBounds) SnackbarHelper.readParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new VisibleRegion(latLng, latLng1, latLng2, latLng3, latLngBounds);
            }
            case 7: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                IBinder binder = null;
                int i = 0;
                Float f = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            i = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\u0003':
                            binder = SnackbarHelper.readBinder(parcel, header);
                            break;
                        case '\u0004':
                            f = SnackbarHelper.readFloatObject(parcel, header);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                BitmapDescriptor bitmapDescriptor = null;
                if (binder != null) {
                    IObjectWrapper wrapper = IObjectWrapperStub.asInterface(binder);
                    bitmapDescriptor = new BitmapDescriptor(wrapper);
                }
                return new Cap(i, bitmapDescriptor, f);
            }
            case 8: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                ArrayList list = null;
                LatLng latLng = null;
                int i1 = 0;
                float f = 0.0f;
                float f1 = 0.0f;
                boolean z = false;
                boolean z1 = false;
                int i = 0;
                double d = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            latLng = (LatLng) SnackbarHelper.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            d = SnackbarHelper.readDouble(parcel, header);
                            break;
                        case '\u0004':
                            f = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u0005':
                            i = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\u0006':
                            i1 = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\u0007':
                            f1 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\b':
                            z = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\t':
                            z1 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\n':
                            list = SnackbarHelper.readTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new CircleOptions(latLng, d, f, i, i1, f1, z, z1, list);
            }
            case 9: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                IBinder binder = null;
                LatLng latLng = null;
                float f = 0.0f;
                float f1 = 0.0f;
                LatLngBounds latLngBounds = null;
                float f2 = 0.0f;
                float f3 = 0.0f;
                float f4 = 0.0f;
                float f5 = 0.0f;
                float f6 = 0.0f;
                boolean z = false;
                boolean z1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            binder = SnackbarHelper.readBinder(parcel, header);
                            break;
                        case '\u0003':
                            latLng = (LatLng) SnackbarHelper.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0004':
                            f = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u0005':
                            f1 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u0006':
                            latLngBounds = (LatLngBounds) SnackbarHelper.readParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case '\u0007':
                            f2 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\b':
                            f3 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\t':
                            z = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\n':
                            f4 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u000b':
                            f5 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\f':
                            f6 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\r':
                            z1 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new GroundOverlayOptions(binder, latLng, f, f1, latLngBounds, f2, f3, z, f4, f5, f6, z1);
            }
            case 10: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                LatLng latLng = null;
                LatLng latLng1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            latLng = (LatLng) SnackbarHelper.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            latLng1 = (LatLng) SnackbarHelper.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new LatLngBounds(latLng, latLng1);
            }
            case 11: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                double d = 0.0d;
                double d1 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        d = SnackbarHelper.readDouble(parcel, header);
                    } else if (c != 3) {
                        SnackbarHelper.skipUnknownField(parcel, header);
                    } else {
                        d1 = SnackbarHelper.readDouble(parcel, header);
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new LatLng(d, d1);
            }
            case 12: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        SnackbarHelper.skipUnknownField(parcel, header);
                    } else {
                        str = SnackbarHelper.readString(parcel, header);
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new MapStyleOptions(str);
            }
            case 13: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                String str = null;
                String str1 = null;
                IBinder binder = null;
                float f = 0.0f;
                float f1 = 0.0f;
                float f2 = 0.0f;
                float f3 = 0.0f;
                float f4 = 0.0f;
                float f5 = 0.5f;
                float f6 = 1.0f;
                LatLng latLng = null;
                boolean z = false;
                boolean z1 = false;
                boolean z2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            latLng = (LatLng) SnackbarHelper.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            str = SnackbarHelper.readString(parcel, header);
                            break;
                        case '\u0004':
                            str1 = SnackbarHelper.readString(parcel, header);
                            break;
                        case '\u0005':
                            binder = SnackbarHelper.readBinder(parcel, header);
                            break;
                        case '\u0006':
                            f = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u0007':
                            f1 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\b':
                            z = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\t':
                            z1 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\n':
                            z2 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\u000b':
                            f2 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\f':
                            f5 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\r':
                            f3 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u000e':
                            f6 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u000f':
                            f4 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new MarkerOptions(latLng, str, str1, binder, f, f1, z, z1, z2, f2, f5, f3, f6, f4);
            }
            case 14: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                Float f = null;
                int i = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        i = SnackbarHelper.readInt(parcel, header);
                    } else if (c != 3) {
                        SnackbarHelper.skipUnknownField(parcel, header);
                    } else {
                        f = SnackbarHelper.readFloatObject(parcel, header);
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new PatternItem(i, f);
            }
            case 15: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                String str = null;
                String str1 = null;
                LatLng latLng = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        latLng = (LatLng) SnackbarHelper.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (c == 3) {
                        str = SnackbarHelper.readString(parcel, header);
                    } else if (c != 4) {
                        SnackbarHelper.skipUnknownField(parcel, header);
                    } else {
                        str1 = SnackbarHelper.readString(parcel, header);
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new PointOfInterest(latLng, str, str1);
            }
            case 16: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                ArrayList arrayList = new ArrayList();
                int i = 0;
                int i1 = 0;
                int i2 = 0;
                float f = 0.0f;
                float f1 = 0.0f;
                ArrayList list = null;
                ArrayList list1 = null;
                boolean z = false;
                boolean z1 = false;
                boolean z2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            list = SnackbarHelper.readTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            // Nested lists are read with this class's loader, then the position is moved past the field
                            ClassLoader classLoader = MapModelCreator.class.getClassLoader();
                            int size = SnackbarHelper.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                parcel.readList(arrayList, classLoader);
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                break;
                            }
                        case '\u0004':
                            f = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u0005':
                            i2 = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\u0006':
                            i1 = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\u0007':
                            f1 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\b':
                            z = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\t':
                            z1 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\n':
                            z2 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\u000b':
                            i = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\f':
                            list1 = SnackbarHelper.readTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new PolygonOptions(list, arrayList, f, i2, i1, f1, z, z1, z2, i, list1);
            }
            case 17: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                ArrayList list = null;
                ArrayList list1 = null;
                ArrayList list2 = null;
                Cap cap = null;
                Cap cap1 = null;
                float f = 0.0f;
                float f1 = 0.0f;
                boolean z = false;
                boolean z1 = false;
                boolean z2 = false;
                int i = 0;
                int i1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            list = SnackbarHelper.readTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0003':
                            f = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u0004':
                            i1 = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\u0005':
                            f1 = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u0006':
                            z = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\u0007':
                            z1 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\b':
                            z2 = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\t':
                            cap = (Cap) SnackbarHelper.readParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case '\n':
                            cap1 = (Cap) SnackbarHelper.readParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case '\u000b':
                            i = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\f':
                            list1 = SnackbarHelper.readTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        case '\r':
                            list2 = SnackbarHelper.readTypedList(parcel, header, StyleSpan.CREATOR);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new PolylineOptions(list, f, i1, f1, z, z1, z2, cap, cap1, i, list1, list2);
            }
            case 18: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        SnackbarHelper.skipUnknownField(parcel, header);
                    } else {
                        binder = SnackbarHelper.readBinder(parcel, header);
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new StampStyle(binder);
            }
            case 19: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                float f = 0.0f;
                float f2 = 0.0f;
                float f1 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        f = SnackbarHelper.readFloat(parcel, header);
                    } else if (c == 3) {
                        f1 = SnackbarHelper.readFloat(parcel, header);
                    } else if (c != 4) {
                        SnackbarHelper.skipUnknownField(parcel, header);
                    } else {
                        f2 = SnackbarHelper.readFloat(parcel, header);
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new StreetViewPanoramaCamera(f, f1, f2);
            }
            case 20: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                String str = null;
                float f = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        str = SnackbarHelper.readString(parcel, header);
                    } else if (c != 3) {
                        SnackbarHelper.skipUnknownField(parcel, header);
                    } else {
                        f = SnackbarHelper.readFloat(parcel, header);
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new StreetViewPanoramaLink(str, f);
            }
            case 21: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                StreetViewPanoramaLink[] links = null;
                LatLng latLng = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        links = (StreetViewPanoramaLink[]) SnackbarHelper.readTypedArray(parcel, header, StreetViewPanoramaLink.CREATOR);
                    } else if (c == 3) {
                        latLng = (LatLng) SnackbarHelper.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (c != 4) {
                        SnackbarHelper.skipUnknownField(parcel, header);
                    } else {
                        str = SnackbarHelper.readString(parcel, header);
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new StreetViewPanoramaLocation(links, latLng, str);
            }
            case 22: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                float f = 0.0f;
                float f1 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        f = SnackbarHelper.readFloat(parcel, header);
                    } else if (c != 3) {
                        SnackbarHelper.skipUnknownField(parcel, header);
                    } else {
                        f1 = SnackbarHelper.readFloat(parcel, header);
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new StreetViewPanoramaOrientation(f, f1);
            }
            case 23: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                int i = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        SnackbarHelper.skipUnknownField(parcel, header);
                    } else {
                        i = SnackbarHelper.readInt(parcel, header);
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new StreetViewSource(i);
            }
            case 24: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                float f = 0.0f;
                int i = 0;
                int i1 = 0;
                boolean z = false;
                StampStyle stampStyle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            f = SnackbarHelper.readFloat(parcel, header);
                            break;
                        case '\u0003':
                            i = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\u0004':
                            i1 = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\u0005':
                            z = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\u0006':
                            stampStyle = (StampStyle) SnackbarHelper.readParcelable(parcel, header, StampStyle.CREATOR);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new StrokeStyle(f, i, i1, z, stampStyle);
            }
            case 25: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                StrokeStyle strokeStyle = null;
                double d = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        strokeStyle = (StrokeStyle) SnackbarHelper.readParcelable(parcel, header, StrokeStyle.CREATOR);
                    } else if (c != 3) {
                        SnackbarHelper.skipUnknownField(parcel, header);
                    } else {
                        d = SnackbarHelper.readDouble(parcel, header);
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new StyleSpan(strokeStyle, d);
            }
            case 26: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                byte[] bytes = null;
                int i = 0;
                int i1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        i = SnackbarHelper.readInt(parcel, header);
                    } else if (c == 3) {
                        i1 = SnackbarHelper.readInt(parcel, header);
                    } else if (c != 4) {
                        SnackbarHelper.skipUnknownField(parcel, header);
                    } else {
                        bytes = SnackbarHelper.readByteArray(parcel, header);
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new Tile(i, i1, bytes);
            }
            case 27: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                int i = 0;
                CameraPosition cameraPosition = null;
                Float f = null;
                Float f1 = null;
                LatLngBounds latLngBounds = null;
                String str = null;
                Integer num = null;
                byte b = -1;
                byte b1 = -1;
                byte b2 = -1;
                byte b3 = -1;
                byte b4 = -1;
                byte b5 = -1;
                byte b6 = -1;
                byte b7 = -1;
                byte b8 = -1;
                byte b9 = -1;
                byte b10 = -1;
                byte b11 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            b = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\u0003':
                            b1 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\u0004':
                            i = SnackbarHelper.readInt(parcel, header);
                            break;
                        case '\u0005':
                            cameraPosition = (CameraPosition) SnackbarHelper.readParcelable(parcel, header, CameraPosition.CREATOR);
                            break;
                        case '\u0006':
                            b2 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\u0007':
                            b3 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\b':
                            b4 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\t':
                            b5 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\n':
                            b6 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\u000b':
                            b7 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\f':
                            b8 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\u000e':
                            b9 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\u000f':
                            b10 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\u0010':
                            f = SnackbarHelper.readFloatObject(parcel, header);
                            break;
                        case '\u0011':
                            f1 = SnackbarHelper.readFloatObject(parcel, header);
                            break;
                        case '\u0012':
                            latLngBounds = (LatLngBounds) SnackbarHelper.readParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case '\u0013':
                            b11 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\u0014':
                            // A zero-sized field means the value is absent
                            int size = SnackbarHelper.readSize(parcel, header);
                            if (size != 0) {
                                SnackbarHelper.assertSize(parcel, size, 4);
                                num = Integer.valueOf(parcel.readInt());
                                break;
                            } else {
                                num = null;
                                break;
                            }
                        case '\u0015':
                            str = SnackbarHelper.readString(parcel, header);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new GoogleMapOptions(b, b1, i, cameraPosition, b2, b3, b4, b5, b6, b7, b8, b9, b10, f, f1, latLngBounds, b11, num, str);
            }
            case 28: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                StreetViewPanoramaCamera streetViewPanoramaCamera = null;
                String str = null;
                LatLng latLng = null;
                Integer num = null;
                StreetViewSource streetViewSource = null;
                byte b = 0;
                byte b1 = 0;
                byte b2 = 0;
                byte b3 = 0;
                byte b4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            streetViewPanoramaCamera = (StreetViewPanoramaCamera) SnackbarHelper.readParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                            break;
                        case '\u0003':
                            str = SnackbarHelper.readString(parcel, header);
                            break;
                        case '\u0004':
                            latLng = (LatLng) SnackbarHelper.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case '\u0005':
                            // A zero-sized field means the value is absent
                            int size = SnackbarHelper.readSize(parcel, header);
                            if (size != 0) {
                                SnackbarHelper.assertSize(parcel, size, 4);
                                num = Integer.valueOf(parcel.readInt());
                                break;
                            } else {
                                num = null;
                                break;
                            }
                        case '\u0006':
                            b = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\u0007':
                            b1 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\b':
                            b2 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\t':
                            b3 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\n':
                            b4 = SnackbarHelper.readByte(parcel, header);
                            break;
                        case '\u000b':
                            streetViewSource = (StreetViewSource) SnackbarHelper.readParcelable(parcel, header, StreetViewSource.CREATOR);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new StreetViewPanoramaOptions(streetViewPanoramaCamera, str, latLng, num, b, b1, b2, b3, b4, streetViewSource);
            }
            default: {
                int end = SnackbarHelper.readObjectHeader(parcel);
                zznv item = null;
                zzbf record = null;
                zzbf record1 = null;
                zzbf record2 = null;
                String str = null;
                String str1 = null;
                String str2 = null;
                boolean z = false;
                long j = 0;
                long j1 = 0;
                long j2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            str = SnackbarHelper.readString(parcel, header);
                            break;
                        case '\u0003':
                            str1 = SnackbarHelper.readString(parcel, header);
                            break;
                        case '\u0004':
                            item = (zznv) SnackbarHelper.readParcelable(parcel, header, zznv.CREATOR);
                            break;
                        case '\u0005':
                            j = SnackbarHelper.readLong(parcel, header);
                            break;
                        case '\u0006':
                            z = SnackbarHelper.readBoolean(parcel, header);
                            break;
                        case '\u0007':
                            str2 = SnackbarHelper.readString(parcel, header);
                            break;
                        case '\b':
                            record = (zzbf) SnackbarHelper.readParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        case '\t':
                            j1 = SnackbarHelper.readLong(parcel, header);
                            break;
                        case '\n':
                            record1 = (zzbf) SnackbarHelper.readParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        case '\u000b':
                            j2 = SnackbarHelper.readLong(parcel, header);
                            break;
                        case '\f':
                            record2 = (zzbf) SnackbarHelper.readParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        default:
                            SnackbarHelper.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SnackbarHelper.checkObjectEnd(parcel, end);
                return new zzac(str, str1, item, j, z, str2, record, j1, record1, j2, record2);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new LocationSettingsResult[i];
            case 1:
                return new LocationSettingsStates[i];
            case 2:
                return new zzal[i];
            case 3:
                return new CurrentLocationRequest[i];
            case 4:
                return new CameraPosition[i];
            case 5:
                return new TileOverlayOptions[i];
            case 6:
                return new VisibleRegion[i];
            case 7:
                return new Cap[i];
            case 8:
                return new CircleOptions[i];
            case 9:
                return new GroundOverlayOptions[i];
            case 10:
                return new LatLngBounds[i];
            case 11:
                return new LatLng[i];
            case 12:
                return new MapStyleOptions[i];
            case 13:
                return new MarkerOptions[i];
            case 14:
                return new PatternItem[i];
            case 15:
                return new PointOfInterest[i];
            case 16:
                return new PolygonOptions[i];
            case 17:
                return new PolylineOptions[i];
            case 18:
                return new StampStyle[i];
            case 19:
                return new StreetViewPanoramaCamera[i];
            case 20:
                return new StreetViewPanoramaLink[i];
            case 21:
                return new StreetViewPanoramaLocation[i];
            case 22:
                return new StreetViewPanoramaOrientation[i];
            case 23:
                return new StreetViewSource[i];
            case 24:
                return new StrokeStyle[i];
            case 25:
                return new StyleSpan[i];
            case 26:
                return new Tile[i];
            case 27:
                return new GoogleMapOptions[i];
            case 28:
                return new StreetViewPanoramaOptions[i];
            default:
                return new zzac[i];
        }
    }
}
