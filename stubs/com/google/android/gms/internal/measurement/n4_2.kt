// A class the shrinker merged from library helpers: the flowOn operator (u), joined to the served
// coroutines library, and a stand-in for ViewBindings.findChildViewById of androidx viewbinding
// (not served): t(root, id) looks a child view up by id and answers null if absent; d() is
// SupervisorJob() of the coroutines library.
package com.google.android.gms.internal.measurement

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

object n4_2 {
    @JvmStatic
    fun <T> u(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    @JvmStatic
    fun <T : View> t(root: View, id: Int): T? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val found = root.getChildAt(i).findViewById<T>(id)
            if (found != null) return found
        }
        return null
    }

    // SupervisorJob() of kotlinx.coroutines.
    @JvmStatic
    fun d(): CompletableJob = SupervisorJob()

    /** The back arrow vector, built on its first draw and kept for the process. */
    @JvmField
    var g: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** Uri.toFile of androidx core: the file a file:// uri names. */
    @JvmStatic
    fun U(uri: android.net.Uri): java.io.File = java.io.File(requireNotNull(uri.path) { "Uri path is null: $uri" })
    /** CircularProgressIndicator of material3, in the given colour. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun e(
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF0E2D61)
    ) = androidx.compose.material3.CircularProgressIndicator(modifier, color)
}
