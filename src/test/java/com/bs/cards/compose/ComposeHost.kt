package com.bs.cards.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Composes content in a real activity and hands back its semantics nodes after a few frames. */
class ComposeHost(content: @Composable () -> Unit) {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val root: RootForTest

    init {
        activity.setContent(content = content)
        frames()
        root = find(activity.window.decorView)!!
    }

    /** Lets 100 ms of frames run; the test pauses the choreographer where an animation never ends. */
    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    fun nodes(): List<SemanticsNode> = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

    private fun find(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
