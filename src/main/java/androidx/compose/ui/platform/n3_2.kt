package androidx.compose.ui.platform

import app.maps.f_2
import com.bs.poll.Poller
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector the shrinker merged for several owners; kind picks the owner. Kind 6: each
 * response a poller fetches is handed to its result callback.
 */
class n3_2(val target: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> (target as Poller).onResult(value as f_2)
        }
    }
}
