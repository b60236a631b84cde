/*
 * Holds one shared registry of intent-filter records, created lazily under a static lock. Each
 * registration files one record under a null key in the first map and under every action of its
 * filter in the second map, with both maps guarded by the first map's monitor.
 */
package app.broadcast;

import android.content.Context;
import android.content.IntentFilter;

import androidx.appcompat.app.g_2;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcastManager {

    public static LocalBroadcastManager instance;

    public static final Object lock = new Object();

    public final HashMap receiversByAction = new HashMap(); // map<BroadcastReceiver, ArrayList<ReceiverRecord>>

    public final HashMap receiversByAction2 = new HashMap();  // map<String, ArrayList<ReceiverRecord>>

    public final ArrayList pendingBroadcasts = new ArrayList();

    public LocalBroadcastManager(final Context context) {
        // Handler bound to the main looper
        new g_2(this, context.getMainLooper());
    }

    public static LocalBroadcastManager getInstance(Context context) {

        synchronized (lock) {
            if (instance == null) {
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public final void registerReceiver(IntentFilter intentFilter) {
        synchronized (this.receiversByAction) {
            ReceiverRecord receiverRecord = new ReceiverRecord(intentFilter);
            // Every record goes into the list stored under the null key, whatever its actions, so
            // that list holds all registrations in the order they were made.
            ArrayList arrayList = (ArrayList) this.receiversByAction.get(null);
            if (arrayList == null) {
                arrayList = new ArrayList(1);
                this.receiversByAction.put(null, arrayList);
            }
            arrayList.add(receiverRecord);
            // A filter with no actions lands only in the null-key list, and an action listed twice
            // adds the same record twice to that action's list.
            for (int i = 0; i < intentFilter.countActions(); i++) {

                String action = intentFilter.getAction(i);
                ArrayList arrayList2 = (ArrayList) this.receiversByAction2.get(action);
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList(1);
                    this.receiversByAction2.put(action, arrayList2);
                }
                arrayList2.add(receiverRecord);
            }
        }
    }
}
