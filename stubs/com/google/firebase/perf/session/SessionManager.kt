// Stand-ins for Firebase Performance's session manager, session and process state (Performance
// Monitoring is not served): b makes the session current and records the context it started in.
package com.google.firebase.perf.session

import android.content.Context

class PerfSession(@JvmField val sessionId: String)

class SessionManager {
    @JvmField var current: PerfSession? = null
    @JvmField var context: Context? = null

    companion object {
        @JvmStatic
        fun b(manager: SessionManager, context: Context, session: PerfSession) {
            manager.context = context.applicationContext
            manager.current = session
        }
    }
}
