// Stand-in for Crashlytics' analytics-event receiver (Crashlytics is not served).
package analytics

import android.os.Bundle

interface EventLogger {
    fun onCreate(bundle: Bundle?)
}
