// Stand-ins for Firebase datatransport's scheduler store parts (datatransport is not served).
package scheduling

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

class EventLogStore(@JvmField val eventStore: Any, @JvmField val metricsStore: Any)

class DroppedEventRecord(val logSource: String, val count: Long, val reason: LogEventDropped.Reason)
