package bindings

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view binding that the shrinker merged for two layouts; kind tells which: 8 is
 * R.layout.fragment_traning_videos, 10 the nearest-stations list. Each view is held once and
 * named as its callers name it.
 */
class ContentViewBinding(
    @JvmField val root: View,
    private val first: View,
    private val second: View,
    private val third: View,
    private val fourth: View,
    private val fifth: View,
    @JvmField val kind: Int
) {
    // The training videos screen (kind 8).
    val backPress: View get() = first
    val progress: View get() = third
    val contentLayout: View get() = fourth
    val trainingVideoList: RecyclerView get() = fifth as RecyclerView
    val videoList: View get() = fifth

    // The nearest-stations list (kind 10).
    val chipsList: View get() = first
    val nearestListItems: View get() = second
    val searchEdt: View get() = third
}
