/*
 * Turns Android Parcels back into thirty Play services and location objects, and sizes arrays for
 * them, with one creator instance serving one type chosen by the integer given to the constructor.
 * Most branches of createFromParcel follow one pattern. A helper call consumes the object header
 * and returns an end bound. A loop then reads each field header int, switches on its low 16 bits
 * and hands the whole header to a typed reader, skipping ids it does not know, and the collected
 * values go to the target class's constructor. Three branches instead read a single bare string or
 * int. The static writeGetServiceRequest emits the field numbers that branch 9 reads, so the two
 * must change together.
 */
package lorrirex;

import android.accounts.Account;
import android.app.PendingIntent;
import android.database.CursorWindow;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.teltedex.driver.ui.home.SnackbarHelper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.zzax;
import com.google.android.gms.fido.fido2.api.common.zzay;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzal;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared Parcelable creator for several safe-parcelable types; the type handled is chosen by {@code type}.
 */
public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Returns an array whose element class matches the object createFromParcel builds for the same
    * type value, so a creator made with 5 hands out zav arrays and zav objects alike. Both
    * switches must stay in step: adding a branch to one without the other would let the framework
    * store objects of one class in an array of another, failing with an ArrayStoreException.
    */
   @Override
   public final Object[] newArray(int size) {
      switch (this.type) {
         case 0:
            return new DataHolder[size];
         case 1:
            return new ClientIdentity[size];
         case 2:
            return new TelemetryData[size];
         case 3:
            return new MethodInvocation[size];
         case 4:
            return new zat[size];
         case 5:
            return new zav[size];
         case 6:
            return new RootTelemetryConfiguration[size];
         case 7:
            return new zzk[size];
         case 8:
            return new ConnectionTelemetryConfiguration[size];
         case 9:
            return new GetServiceRequest[size];
         case 10:
            return new ConnectionResult[size];
         case 11:
            return new Feature[size];
         case 12:
            return new zzo[size];
         case 13:
            return new zzq[size];
         case 14:
            return new zzs[size];
         case 15:
            return new TokenBinding.TokenBindingStatus[size];
         case 16:
            return new zzay[size];
         case 17:
            return new ChannelIdValue[size];
         case 18:
            return new ErrorCode[size];
         case 19:
            return new zzr[size];
         case 20:
            return new zzee[size];
         case 21:
            return new zzeg[size];
         case 22:
            return new zzei[size];
         case 23:
            return new zze[size];
         case 24:
            return new zzl[size];
         case 25:
            return new LastLocationRequest[size];
         case 26:
            return new LocationAvailability[size];
         case 27:
            return new LocationRequest[size];
         case 28:
            return new LocationResult[size];
         // Type 29 and every value not listed, negative ones included, land here and produce
         // LocationSettingsRequest arrays, the same class the default branch of createFromParcel
         // builds.
         default:
            return new LocationSettingsRequest[size];
      }
   }

   /**
    * Builds one object from the parcel's current read position, picking the layout by the
    * creator's type. In every header-based branch, each local starts at a default that stands when
    * the parcel lacks that field. A field that appears twice keeps its last value, because each
    * read is a plain assignment. Fields may arrive in any order, since the loop dispatches on the
    * id rather than on position.
    */
   @Override
   public final Object createFromParcel(Parcel in) {
      switch (this.type) {
         case 0: {
            // validateObjectHeader consumes this object's header and returns the position where
            // its fields end, and the loop runs until dataPosition reaches that bound. Nested
            // objects, arrays and bundles are consumed whole by their readers, so their inner
            // fields never reach this switch.
            int beginPosition = SnackbarHelper.validateObjectHeader(in);
            int statusCode = 0;
            int version = 0;
            String[] columnNames = null;
            CursorWindow[] windows = null;
            Bundle metadata = null;

            while (in.dataPosition() < beginPosition) {
               int fieldId = in.readInt();
               // The cast to char keeps only the low 16 bits of the header int, and those bits
               // select the case; a header of 0x00080003 is dispatched as field 3. The uncast int,
               // not the cast value, is passed to every reader call below.
               switch ((char)fieldId) {
                  case 1:
                     columnNames = SnackbarHelper.createStringArray(in, fieldId);
                     break;
                  case 2:
                     windows = (CursorWindow[]) SnackbarHelper.createTypedArray(in, fieldId, CursorWindow.CREATOR);
                     break;
                  case 3:
                     version = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 4:
                     metadata = SnackbarHelper.createBundle(in, fieldId);
                     break;
                  case 5:
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
                     // This break is required because case 1000 follows. Without it, an unknown
                     // field would be skipped and the parse would then also read the next bytes as
                     // the status code.
                     break;
                  // Field 1000 carries the status code; it is far above the other ids but still
                  // below 65536, so it survives the char cast and is matched here.
                  case 1000:
                     statusCode = SnackbarHelper.readInt(in, fieldId);
               }
            }

            // ensureAtEnd receives the same bound once the field loop has stopped, so each branch
            // closes its object against the position validateObjectHeader reported.
            SnackbarHelper.ensureAtEnd(in, beginPosition);
            // The constructor takes the status code first and the version fourth, an order that
            // differs from the wire numbering where columns are field 1, windows field 2, version
            // field 3 and metadata field 4.
            DataHolder dataHolder = new DataHolder(statusCode, columnNames, windows, version, metadata);
            // Map each column name to its index, then record the starting row offset of every window.
            dataHolder.c = new Bundle();
            int i = 0;

            // The loop reads back the holder's b array rather than the local columnNames, and
            // stores each name with its index in c. A duplicated column name ends up with the
            // index of its last occurrence, because Bundle.putInt replaces the earlier entry. With
            // zero columns the first pass goes straight to the window step.
            while (true) {
               String[] columnStrings = dataHolder.b;
               if (i >= columnStrings.length) {
                  CursorWindow[] cursorWindows = dataHolder.d;
                  // g gets one slot per window of the holder's d array; zero windows leave an
                  // empty array and the holder is returned with no offsets.
                  dataHolder.g = new int[cursorWindows.length];
                  int offset = 0;

                  for (int windowIndex = 0; windowIndex < cursorWindows.length; windowIndex++) {
                     dataHolder.g[windowIndex] = offset;
                     // offset is the running count of distinct rows. Each window adds its row
                     // count minus the rows it shares with those already counted, which is offset
                     // minus the window's start position. Windows of 10 rows at start 0 and 5 rows
                     // at start 10 give g = {0, 10} and end with offset 15. If the second window
                     // started at 8, two rows would overlap and offset would end at 13, while g[1]
                     // would still be 10.
                     offset += cursorWindows[windowIndex].getNumRows() - (offset - cursorWindows[windowIndex].getStartPosition());
                  }

                  return dataHolder;
               }

               dataHolder.c.putInt(columnStrings[i], i);
               i++;
            }
         }
         // Field 1 is the uid and field 2 the package name. Either one missing leaves 0 or null
         // for the ClientIdentity constructor, and any other id is skipped.
         case 1: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            String callingPackage = null;
            int callingUid = 0;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     callingUid = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 2:
                     callingPackage = SnackbarHelper.createString(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new ClientIdentity(callingUid, callingPackage);
         }
         // Field 2 is a list whose elements are rebuilt through MethodInvocation.CREATOR; when the
         // field is absent the list handed to TelemetryData stays null rather than empty.
         case 2: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            int intVersion = 0;
            List MethodInvocations = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     intVersion = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 2:
                     MethodInvocations = SnackbarHelper.createTypedList(in, fieldId, MethodInvocation.CREATOR);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new TelemetryData(intVersion, MethodInvocations);
         }
         // Nine fields map in wire order onto the MethodInvocation constructor. Only
         // connectionServiceId has a non-zero default, so a parcel without field 9 yields -1
         // there, while every other missing number yields 0 and missing strings yield null.
         case 3: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            int order = 0;
            int serviceId = 0;
            int resultCode = 0;
            // -1 is the value kept when field 9 is absent; the other eight locals start at 0 or
            // null.
            int connectionServiceId = -1;
            long timeQueuedMs = 0L;
            long timeExecutedMs = 0L;
            String invocationResult = null;
            String userResponse = null;
            int upstreamOnewayServiceId = 0;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     order = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 2:
                     serviceId = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 3:
                     resultCode = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 4:
                     timeQueuedMs = SnackbarHelper.readLong(in, fieldId);
                     break;
                  case 5:
                     timeExecutedMs = SnackbarHelper.readLong(in, fieldId);
                     break;
                  case 6:
                     invocationResult = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 7:
                     userResponse = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 8:
                     upstreamOnewayServiceId = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 9:
                     connectionServiceId = SnackbarHelper.readInt(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new MethodInvocation(
               order, serviceId, resultCode, timeQueuedMs, timeExecutedMs, invocationResult, userResponse, upstreamOnewayServiceId, connectionServiceId
            );
         }
         // The Account in field 2 and the GoogleSignInAccount in field 4 are nested parcelables
         // read through their own CREATORs and stay null when absent. Field 3, an int, reaches the
         // constructor third, ahead of the field 4 account.
         case 4: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            int intVersion = 0;
            Account account = null;
            GoogleSignInAccount googleSignInAccount = null;
            int intAccountAccessed = 0;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     intVersion = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 2:
                     account = (Account) SnackbarHelper.createParcelable(in, fieldId, Account.CREATOR);
                     break;
                  case 3:
                     intAccountAccessed = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 4:
                     googleSignInAccount = (GoogleSignInAccount) SnackbarHelper.createParcelable(in, fieldId, GoogleSignInAccount.CREATOR);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new zat(intVersion, account, intAccountAccessed, googleSignInAccount);
         }
         // Field 2 is read as a raw binder, and field 3 nests a ConnectionResult. The two booleans
         // reach the constructor in wire order, field 4 before field 5, so swapping the arguments
         // would swap their meaning silently, because both are plain booleans.
         case 5: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            int code = 0;
            boolean secondaryFlag = false;
            boolean isSaveExit = false;
            IBinder mediaCodecList = null;
            ConnectionResult encoders = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     code = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 2:
                     mediaCodecList = SnackbarHelper.readIBinder(in, fieldId);
                     break;
                  case 3:
                     encoders = (ConnectionResult) SnackbarHelper.createParcelable(in, fieldId, ConnectionResult.CREATOR);
                     break;
                  case 4:
                     isSaveExit = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 5:
                     secondaryFlag = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new zav(code, mediaCodecList, encoders, isSaveExit, secondaryFlag);
         }
         // Five scalar fields map in wire order onto the RootTelemetryConfiguration constructor;
         // missing ones stay false or 0.
         case 6: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            int version = 0;
            boolean logOrigins = false;
            boolean logErrorResults = false;
            int methodTimings = 0;
            int infrequentMethodTimings = 0;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     version = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 2:
                     logOrigins = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 3:
                     logErrorResults = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 4:
                     methodTimings = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 5:
                     infrequentMethodTimings = SnackbarHelper.readInt(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new RootTelemetryConfiguration(version, logOrigins, logErrorResults, methodTimings, infrequentMethodTimings);
         }
         // Field 4 nests a ConnectionTelemetryConfiguration whose own field 1 nests a
         // RootTelemetryConfiguration, so one parcel can carry three levels of headers, each
         // bounded by its own header. Field 1 is a Bundle and field 2 a Feature array, and both
         // stay null when absent.
         case 7: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            Bundle extras = null;
            Feature[] apiFeatures = null;
            int featureVersion = 0;
            ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     extras = SnackbarHelper.createBundle(in, fieldId);
                     break;
                  case 2:
                     apiFeatures = (Feature[]) SnackbarHelper.createTypedArray(in, fieldId, Feature.CREATOR);
                     break;
                  case 3:
                     featureVersion = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 4:
                     connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) SnackbarHelper.createParcelable(in, fieldId, ConnectionTelemetryConfiguration.CREATOR);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new zzk(extras, apiFeatures, featureVersion, connectionTelemetryConfiguration);
         }
         // The constructor receives field 5, the int, between the two int arrays from fields 4 and
         // 6, so the argument list is not in wire order even though the locals are read in it.
         case 8: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            boolean isPreferred = false;
            boolean fromProviders = false;
            int interval = 0;
            RootTelemetryConfiguration ints = null;
            int[] boxedInts = null;
            int[] boxedInts2 = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     ints = (RootTelemetryConfiguration) SnackbarHelper.createParcelable(in, fieldId, RootTelemetryConfiguration.CREATOR);
                     break;
                  case 2:
                     isPreferred = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 3:
                     fromProviders = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 4:
                     boxedInts = SnackbarHelper.createIntArray(in, fieldId);
                     break;
                  case 5:
                     interval = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 6:
                     boxedInts2 = SnackbarHelper.createIntArray(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new ConnectionTelemetryConfiguration(ints, isPreferred, fromProviders, boxedInts, interval, boxedInts2);
         }
         // Unlike most branches, this one gives its arrays and bundle non-null defaults. Scopes
         // and both feature arrays fall back to the static arrays GetServiceRequest.y and z, and
         // extras to a new empty Bundle, so a request missing fields 6, 7, 10 or 11 still passes
         // non-null values to the constructor.
         case 9: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            Scope[] optionalScopes = GetServiceRequest.y;
            Bundle extras = new Bundle();
            Feature[] optionalFeatures = GetServiceRequest.z;
            String connectionMode = null;
            IBinder getService = null;
            Account resuming = null;
            String callingPackage = null;
            int serviceId = 0;
            int apiVersion = 0;
            int deviceFeatureIds = 0;
            boolean requiredScopes = false;
            int callingFeatureId = 0;
            boolean usesNativeProxy = false;
            // starting begins as the same array reference as optionalFeatures, so when fields 10
            // and 11 are both absent the constructor receives one shared array in both positions.
            Feature[] starting = optionalFeatures;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     serviceId = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 2:
                     apiVersion = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 3:
                     deviceFeatureIds = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 4:
                     callingPackage = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 5:
                     getService = SnackbarHelper.readIBinder(in, fieldId);
                     break;
                  case 6:
                     optionalScopes = (Scope[]) SnackbarHelper.createTypedArray(in, fieldId, Scope.CREATOR);
                     break;
                  case 7:
                     extras = SnackbarHelper.createBundle(in, fieldId);
                     break;
                  case 8:
                     resuming = (Account) SnackbarHelper.createParcelable(in, fieldId, Account.CREATOR);
                     break;
                  case 10:
                     optionalFeatures = (Feature[]) SnackbarHelper.createTypedArray(in, fieldId, Feature.CREATOR);
                     break;
                  case 11:
                     starting = (Feature[]) SnackbarHelper.createTypedArray(in, fieldId, Feature.CREATOR);
                     break;
                  case 12:
                     requiredScopes = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 13:
                     callingFeatureId = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 14:
                     usesNativeProxy = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 15:
                     connectionMode = SnackbarHelper.createString(in, fieldId);
                     break;
                  // Field 9 has no reader and writeGetServiceRequest never writes it; if a parcel
                  // does carry it, it is skipped like any unknown id.
                  case 9:
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new GetServiceRequest(
               serviceId,
               apiVersion,
               deviceFeatureIds,
               callingPackage,
               getService,
               optionalScopes,
               extras,
               resuming,
               optionalFeatures,
               starting,
               requiredScopes,
               callingFeatureId,
               usesNativeProxy,
               connectionMode
            );
         }
         // Field 1 goes to the constructor first and field 2 second, even though the locals were
         // declared the other way round. The PendingIntent in field 3 is read through
         // PendingIntent.CREATOR and stays null when absent.
         case 10: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            int connectException = 0;
            PendingIntent statusCode = null;
            String featuresAccess = null;
            int encoderFeature = 0;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     encoderFeature = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 2:
                     connectException = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 3:
                     statusCode = (PendingIntent) SnackbarHelper.createParcelable(in, fieldId, PendingIntent.CREATOR);
                     break;
                  case 4:
                     featuresAccess = SnackbarHelper.createString(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new ConnectionResult(encoderFeature, connectException, statusCode, featuresAccess);
         }
         // availableEncoders starts at -1, so a Feature parcel without field 3 yields -1 rather
         // than 0 for that long.
         case 11: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            String name = null;
            int connectionSerialVersion = 0;
            long availableEncoders = -1L;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     name = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 2:
                     connectionSerialVersion = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 3:
                     availableEncoders = SnackbarHelper.readLong(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new Feature(name, connectionSerialVersion, availableEncoders);
         }
         // Six fields map in wire order onto the zzo constructor. The binder in field 4 is read
         // raw and sits between two booleans in the argument list.
         case 12: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            String accountName = null;
            boolean encodersSystemFeatures = false;
            boolean factories = false;
            boolean availableCodecs = false;
            boolean allowed = false;
            IBinder context = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     accountName = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 2:
                     encodersSystemFeatures = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 3:
                     factories = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 4:
                     context = SnackbarHelper.readIBinder(in, fieldId);
                     break;
                  case 5:
                     availableCodecs = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 6:
                     allowed = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new zzo(accountName, encodersSystemFeatures, factories, context, availableCodecs, allowed);
         }
         // The constructor order here differs sharply from the wire order: the ints from fields 3
         // and 4 come first, then the string from field 2, and the boolean from field 1 goes last.
         case 13: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            int audioProfile = 0;
            int profileLevel = 0;
            boolean finishedGettingAvailableCodecs = false;
            String profile = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     finishedGettingAvailableCodecs = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 2:
                     profile = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 3:
                     audioProfile = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 4:
                     profileLevel = SnackbarHelper.readInt(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new zzq(audioProfile, profileLevel, profile, finishedGettingAvailableCodecs);
         }
         // Four fields map in wire order onto the zzs constructor: a string, a raw binder and two
         // booleans, which default to null, null and false.
         case 14: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            String packageName = null;
            IBinder settings = null;
            boolean iconData = false;
            boolean addAdditionalBody = false;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     packageName = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 2:
                     settings = SnackbarHelper.readIBinder(in, fieldId);
                     break;
                  case 3:
                     iconData = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 4:
                     addAdditionalBody = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new zzs(packageName, settings, iconData, addAdditionalBody);
         }
         // This type travels as a bare string with no object header, so the branch reads one
         // string and maps it through fromString. An unsupported value raises a checked exception,
         // which is wrapped in a RuntimeException and ends the unparcelling.
         case 15: {
            String string = in.readString();

            try {
               return TokenBinding.TokenBindingStatus.fromString(string);
            } catch (TokenBinding.UnsupportedTokenBindingStatusException e) {
               throw new RuntimeException(e);
            }
         }
         // Same bare-string layout as branch 15. zzay.zza parses the string, and its checked zzax
         // exception is rethrown unchecked.
         case 16: {
            String string = in.readString();

            try {
               return zzay.zza(string);
            } catch (zzax e) {
               throw new RuntimeException(e);
            }
         }
         // Field numbering starts at 2 here, so a field 1 in the parcel is skipped. The local
         // named type shadows the creator's type field inside this block and only holds the string
         // from field 4.
         case 17: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            int version = 0;
            String name = null;
            String type = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 2:
                     version = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 3:
                     name = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 4:
                     type = SnackbarHelper.createString(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new ChannelIdValue(version, name, type);
         }
         // ErrorCode is carried as a single bare int with no header, and toErrorCode maps that int
         // to the returned value.
         case 18:
            return ErrorCode.toErrorCode(in.readInt());
         // Field numbers start at 2, so field 1 is skipped. needsSystemFgs defaults to true,
         // unlike the other booleans here, so a parcel without field 7 yields true. The nine
         // fields reach the zzr constructor in wire order.
         case 19: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            String originalTopPackageName = null;
            int originalRank = 0;
            int currentRank = 0;
            boolean needsSystemFgs = true;
            boolean hasProcessGroup = false;
            int fgsLimitVersion = 0;
            String processGroupType = null;
            String processName = null;
            String processArchitecture = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 2:
                     originalTopPackageName = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 3:
                     originalRank = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 4:
                     currentRank = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 5:
                     processName = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 6:
                     processArchitecture = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 7:
                     needsSystemFgs = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 8:
                     processGroupType = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 9:
                     hasProcessGroup = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 10:
                     fgsLimitVersion = SnackbarHelper.readInt(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new zzr(
               originalTopPackageName, originalRank, currentRank, processName, processArchitecture, needsSystemFgs, processGroupType, hasProcessGroup, fgsLimitVersion
            );
         }
         // Fields 1 to 4 and 6 are read, and field 5 is skipped. The ints, binders, PendingIntent
         // and string reach the zzee constructor in wire order.
         case 20: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            int settings = 0;
            IBinder averageBitRate = null;
            IBinder currentFrameRate = null;
            PendingIntent colorFormat = null;
            String allowed = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     settings = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 2:
                     averageBitRate = SnackbarHelper.readIBinder(in, fieldId);
                     break;
                  case 3:
                     currentFrameRate = SnackbarHelper.readIBinder(in, fieldId);
                     break;
                  case 4:
                     colorFormat = (PendingIntent) SnackbarHelper.createParcelable(in, fieldId, PendingIntent.CREATOR);
                     break;
                  case 5:
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
                     // This break keeps an unknown or field 5 header from falling into case 6 and
                     // being read a second time as the string.
                     break;
                  case 6:
                     allowed = SnackbarHelper.createString(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new zzee(settings, averageBitRate, currentFrameRate, colorFormat, allowed);
         }
         // Only fields 1, 5, 8, 9, 11, 12, 13 and 14 have readers; 4, 6, 7 and 10 are grouped with
         // default and skipped. updateTimeThreshold defaults to Long.MAX_VALUE, and field 1 nests
         // a LocationRequest read through LocationRequest.CREATOR.
         case 21: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            boolean override = false;
            boolean shouldHideApp = false;
            boolean updateDisplay = false;
            boolean decideColors = false;
            long updateTimeThreshold = Long.MAX_VALUE;
            LocationRequest request = null;
            ArrayList clientIdentities = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     request = (LocationRequest) SnackbarHelper.createParcelable(in, fieldId, LocationRequest.CREATOR);
                     break;
                  case 4:
                  case 6:
                  case 7:
                  case 10:
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
                     // The break stops skipped ids from falling into case 5 and being parsed again
                     // as the ClientIdentity list.
                     break;
                  case 5:
                     clientIdentities = SnackbarHelper.createTypedList(in, fieldId, ClientIdentity.CREATOR);
                     break;
                  case 8:
                     updateDisplay = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 9:
                     shouldHideApp = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 11:
                     override = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 12:
                     decideColors = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 13:
                     SnackbarHelper.createString(in, fieldId);
                     break;
                  case 14:
                     updateTimeThreshold = SnackbarHelper.readLong(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new zzeg(request, clientIdentities, updateDisplay, shouldHideApp, override, decideColors, updateTimeThreshold);
         }
         // locationFix defaults to 1 when field 1 is absent. Field 2 nests a zzeg read through
         // zzeg.CREATOR, field 7 is skipped, and the constructor takes field 5's binder before
         // field 4's PendingIntent, so the argument order is not the wire order.
         case 22: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            int locationFix = 1;
            zzeg updatedRequest = null;
            IBinder updateData = null;
            IBinder existingInstance = null;
            PendingIntent changeNotifier = null;
            IBinder exists = null;
            String accountName = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     locationFix = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 2:
                     updatedRequest = (zzeg) SnackbarHelper.createParcelable(in, fieldId, zzeg.CREATOR);
                     break;
                  case 3:
                     updateData = SnackbarHelper.readIBinder(in, fieldId);
                     break;
                  case 4:
                     changeNotifier = (PendingIntent) SnackbarHelper.createParcelable(in, fieldId, PendingIntent.CREATOR);
                     break;
                  case 5:
                     existingInstance = SnackbarHelper.readIBinder(in, fieldId);
                     break;
                  case 6:
                     exists = SnackbarHelper.readIBinder(in, fieldId);
                     break;
                  case 8:
                     accountName = SnackbarHelper.createString(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new zzei(locationFix, updatedRequest, updateData, existingInstance, changeNotifier, exists, accountName);
         }
         // Fields 2 and 5 are skipped together with unknown ids. Field 7 nests another zze through
         // zze.CREATOR, so instances can chain, with each level bounded by its own header. The
         // constructor takes field 8's list before field 7's nested object.
         case 23: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            int version = 0;
            String grantedScopes = null;
            String id = null;
            String token = null;
            ArrayList recentlySignedInAccounts = null;
            zze googleSignInOptions = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     version = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 2:
                  case 5:
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
                     // This break keeps skipped ids from falling into case 3 and being read again
                     // as a string.
                     break;
                  case 3:
                     grantedScopes = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 4:
                     id = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 6:
                     token = SnackbarHelper.createString(in, fieldId);
                     break;
                  case 7:
                     googleSignInOptions = (zze) SnackbarHelper.createParcelable(in, fieldId, zze.CREATOR);
                     break;
                  case 8:
                     recentlySignedInAccounts = SnackbarHelper.createTypedList(in, fieldId, Feature.CREATOR);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new zze(version, grantedScopes, id, token, recentlySignedInAccounts, googleSignInOptions);
         }
         // Only field 1, a nested Status, is read; every other id is skipped, and zzl receives
         // null when the parcel lacks it.
         case 24: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            Status status = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               if ((char)fieldId != 1) {
                  SnackbarHelper.skipUnknownField(in, fieldId);
               } else {
                  status = (Status) SnackbarHelper.createParcelable(in, fieldId, Status.CREATOR);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new zzl(status);
         }
         // ttlValue defaults to Long.MAX_VALUE when field 1 is absent, field 4 is skipped, and
         // field 5 nests a zze. The four values reach LastLocationRequest in wire order.
         case 25: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            int locationSimId = 0;
            boolean isFixed = false;
            long ttlValue = Long.MAX_VALUE;
            zze grantScopes = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     ttlValue = SnackbarHelper.readLong(in, fieldId);
                     break;
                  case 2:
                     locationSimId = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 3:
                     isFixed = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 4:
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
                     // The break keeps skipped ids from falling into case 5 and being parsed again
                     // as a zze.
                     break;
                  case 5:
                     grantScopes = (zze) SnackbarHelper.createParcelable(in, fieldId, zze.CREATOR);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new LastLocationRequest(ttlValue, locationSimId, isFixed, grantScopes);
         }
         // Fields 1, 2 and 4 default to 1, 1 and 1000 when absent. The constructor takes field 4
         // first, then fields 1, 2, 3 and 5, so its argument order differs from the wire order.
         case 26: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            int locationAccuracy = 1000;
            int locationSimFilteredCount = 1;
            int locationFilteredCount = 1;
            long elapsedRealtimeNs = 0L;
            zzal[] additionalProperties = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     locationSimFilteredCount = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 2:
                     locationFilteredCount = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 3:
                     elapsedRealtimeNs = SnackbarHelper.readLong(in, fieldId);
                     break;
                  case 4:
                     locationAccuracy = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 5:
                     additionalProperties = (zzal[]) SnackbarHelper.createTypedArray(in, fieldId, zzal.CREATOR);
                     break;
                  case 6:
                     SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new LocationAvailability(locationAccuracy, locationSimFilteredCount, locationFilteredCount, elapsedRealtimeNs, additionalProperties);
         }
         // LocationRequest reads fifteen fields, skips field 4, and has no reader for field 14,
         // which default also skips. The defaults are kept when a field is absent: 102 for field
         // 1, 3600000 for field 2, 600000 for field 3, Long.MAX_VALUE for fields 5 and 10,
         // Integer.MAX_VALUE for field 6 and -1 for field 11. The constructor takes field 8
         // fourth, ahead of field 5, and field 10 ahead of field 6.
         case 27: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            // workSource starts as an empty WorkSource rather than null, so a request without
            // field 16 still hands the constructor a usable object.
            WorkSource workSource = new WorkSource();
            int requestedMaxLocationAgeMs = 0;
            boolean applyDirectlyConstrainedByBDD = false;
            int correlationSimSlot = 0;
            boolean exchangedFlag = false;
            float overriderId = 0.0F;
            int spoofedResponseCarrierId = Integer.MAX_VALUE;
            int spoofedResponseLocationFilteringVisibility = 102;
            long spoofedRestrictedSlots = Long.MAX_VALUE;
            long locationSimMvnoRangeEndingNumber = Long.MAX_VALUE;
            zze callerInfo = null;
            long availColors = 600000L;
            long currency = 3600000L;
            long isSaveExit = 0L;
            long locationFilteredMvnoRangeEndingNumber = -1L;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     spoofedResponseLocationFilteringVisibility = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 2:
                     currency = SnackbarHelper.readLong(in, fieldId);
                     break;
                  case 3:
                     availColors = SnackbarHelper.readLong(in, fieldId);
                     break;
                  case 4:
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
                     // The break stops skipped ids from falling into case 5 and being read again
                     // as a long.
                     break;
                  case 5:
                     spoofedRestrictedSlots = SnackbarHelper.readLong(in, fieldId);
                     break;
                  case 6:
                     spoofedResponseCarrierId = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 7:
                     overriderId = SnackbarHelper.readFloat(in, fieldId);
                     break;
                  case 8:
                     isSaveExit = SnackbarHelper.readLong(in, fieldId);
                     break;
                  case 9:
                     applyDirectlyConstrainedByBDD = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 10:
                     locationSimMvnoRangeEndingNumber = SnackbarHelper.readLong(in, fieldId);
                     break;
                  case 11:
                     locationFilteredMvnoRangeEndingNumber = SnackbarHelper.readLong(in, fieldId);
                     break;
                  case 12:
                     requestedMaxLocationAgeMs = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 13:
                     correlationSimSlot = SnackbarHelper.readInt(in, fieldId);
                     break;
                  case 15:
                     exchangedFlag = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 16:
                     workSource = (WorkSource) SnackbarHelper.createParcelable(in, fieldId, WorkSource.CREATOR);
                     break;
                  case 17:
                     callerInfo = (zze) SnackbarHelper.createParcelable(in, fieldId, zze.CREATOR);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new LocationRequest(
               spoofedResponseLocationFilteringVisibility,
               currency,
               availColors,
               isSaveExit,
               spoofedRestrictedSlots,
               locationSimMvnoRangeEndingNumber,
               spoofedResponseCarrierId,
               overriderId,
               applyDirectlyConstrainedByBDD,
               locationFilteredMvnoRangeEndingNumber,
               requestedMaxLocationAgeMs,
               correlationSimSlot,
               exchangedFlag,
               workSource,
               callerInfo
            );
         }
         // The locations list starts as the static LocationResult.b and is replaced only when
         // field 1 is present; every other id is skipped. The raw list from createTypedList is
         // cast unchecked to List<Location> for the constructor.
         case 28: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            List locations = LocationResult.b;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               if ((char)fieldId != 1) {
                  SnackbarHelper.skipUnknownField(in, fieldId);
               } else {
                  locations = SnackbarHelper.createTypedList(in, fieldId, Location.CREATOR);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new LocationResult((List<Location>)locations);
         }
         // Type 29 and every value not matched above end here and build a LocationSettingsRequest.
         // Field 1 is a list of LocationRequest read through LocationRequest.CREATOR and stays
         // null when absent; the two booleans default to false.
         default: {
            int beginPos = SnackbarHelper.validateObjectHeader(in);
            boolean alwaysShow = false;
            boolean needBle = false;
            List<LocationRequest> requests = null;

            while (in.dataPosition() < beginPos) {
               int fieldId = in.readInt();
               switch ((char)fieldId) {
                  case 1:
                     requests = SnackbarHelper.createTypedList(in, fieldId, LocationRequest.CREATOR);
                     break;
                  case 2:
                     alwaysShow = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  case 3:
                     needBle = SnackbarHelper.readBoolean(in, fieldId);
                     break;
                  default:
                     SnackbarHelper.skipUnknownField(in, fieldId);
               }
            }

            SnackbarHelper.ensureAtEnd(in, beginPos);
            return new LocationSettingsRequest(requests, alwaysShow, needBle);
         }
      }
   }

   /**
    * Writes a GetServiceRequest in the layout that branch 9 of createFromParcel reads. Fields 1 to
    * 8 and 10 to 15 carry the values the reader maps into serviceId through connectionMode, and
    * field 9 is never written. The position returned by beginObjectHeader must reach
    * finishObjectHeader after the last field, so every field write has to stay between those two
    * calls. flags is passed on only to the nested array and parcelable writes.
    */
   public static void writeGetServiceRequest(GetServiceRequest value, Parcel out, int flags) {
      int elementStart = SnackbarHelper.beginObjectHeader(out, 20293);
      // Field 1 comes from a_2 and fields 2 and 3 from b and c, matching the serviceId, apiVersion
      // and deviceFeatureIds slots the reader fills from the same numbers.
      SnackbarHelper.writeInt(out, 1, value.a_2);
      SnackbarHelper.writeInt(out, 2, value.b);
      SnackbarHelper.writeInt(out, 3, value.c);
      SnackbarHelper.writeString(out, 4, value.d);
      SnackbarHelper.writeIBinder(out, 5, value.e);
      SnackbarHelper.writeTypedArray(out, 6, value.f, flags);
      SnackbarHelper.writeBundle(out, 7, value.g);
      SnackbarHelper.writeParcelable(out, 8, value.h, flags);
      // Fields 10 and 11 are both typed Feature arrays. The reader keeps them apart only by
      // number, so swapping p and r here would swap optionalFeatures and starting on the other
      // side.
      SnackbarHelper.writeTypedArray(out, 10, value.p, flags);
      SnackbarHelper.writeTypedArray(out, 11, value.r, flags);
      SnackbarHelper.writeBoolean(out, 12, value.u);
      SnackbarHelper.writeInt(out, 13, value.v);
      SnackbarHelper.writeBoolean(out, 14, value.w);
      SnackbarHelper.writeString(out, 15, value.x);
      SnackbarHelper.finishObjectHeader(out, elementStart);
   }

   /**
    * Fixes which of the thirty types this creator handles. The value is checked nowhere; any int
    * is accepted, and anything outside 0 to 28 selects the LocationSettingsRequest branches.
    */
   public ParcelCreator(int value) {
      this.type = value;
   }

   /**
    * The selector read by both switch statements. Being final, it cannot change between a newArray
    * call and a createFromParcel call on the same instance.
    */
   public final int type;
}
