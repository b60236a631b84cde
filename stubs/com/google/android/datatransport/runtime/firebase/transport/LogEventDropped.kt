// Stand-in for Firebase datatransport's LogEventDropped (not served): why an event was dropped.
package com.google.android.datatransport.runtime.firebase.transport

class LogEventDropped {
    enum class Reason(val number: Int) {
        REASON_UNKNOWN(0), MESSAGE_TOO_OLD(1), CACHE_FULL(2), PAYLOAD_TOO_BIG(3), MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5), SERVER_ERROR(6)
    }
}
