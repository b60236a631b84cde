// Stand-ins for the SMS Retriever client's binder plumbing (its internals are not public in the
// served play-services-auth-api-phone; SMS is a device service): the client's service binder and
// the status callback binder that completes the task source.
package smsretriever

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import apicalls.BaseClient
import tasks.TaskSource

class SmsRetrieverService(@JvmField val remote: IBinder)

class SmsRetrieverClient(service: SmsRetrieverService) : BaseClient(service)

/** Receives the Status of the call and completes the task source with it. */
class StatusCallback(@JvmField val source: TaskSource, @JvmField val type: Int) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        source.trySetResult(null)
        return true
    }
}

object ParcelCodec {
    @JvmField val flags = 0
}
