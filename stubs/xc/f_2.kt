// Stand-in for Firebase Performance's transport manager (not served): d(metric, state) queues a
// metric with the process state it was taken in; nothing is sent.
package xc

import com.google.firebase.perf.v1.ApplicationProcessState

class f_2 {
    @JvmField val queued = ArrayList<Pair<Any, ApplicationProcessState?>>()

    fun d(metric: Any, state: ApplicationProcessState?) {
        queued.add(metric to state)
    }
}
