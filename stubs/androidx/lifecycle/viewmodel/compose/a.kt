// A join: lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current, under its shrunk name,
// read with the composer that decompiled code passes.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): ViewModelStoreOwner? {
        val current: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (current as Function2<Composer, Int, ViewModelStoreOwner?>).invoke(composer, 0)
    }
}
