// Stand-in (CameraX is not served): the surface-result callback that completes a completer.
package callbacks

import androidx.concurrent.futures.i_2

class CompleterCallback(@JvmField val completer: i_2, @JvmField val type: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        completer.a(null)
    }
}
