// Join: Compose UI's ViewCompositionStrategy under its shrunk name; a is
// DisposeOnViewTreeLifecycleDestroyed, the strategy a fragment's ComposeView uses.
package androidx.compose.ui.platform

object a3_2 {
    @JvmField
    val a: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
