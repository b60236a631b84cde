/*
 * Pairs an intent filter with a receiver slot and a dead flag, and formats them for debugging.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean dead;

    /**
     * receiver is always null here and dead starts false, so a fresh record prints as
     * Receiver{null filter=<filter>} with no DEAD suffix.
     */
    public ReceiverRecord(IntentFilter intentFilter) {
        this.filter = intentFilter;
        this.receiver = null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("Receiver{");
        sb.append(this.receiver);
        sb.append(" filter=");
        sb.append(this.filter);
        if (this.dead) {
            sb.append(" DEAD");
        }
        sb.append("}");
        return sb.toString();
    }
}
