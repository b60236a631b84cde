@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/** Joins the renamed Compose runtime names used by the decompiled code to the real runtime. */
typealias l_2 = Composer
typealias d_2 = Applier<*>
typealias f1_2<T> = MutableState<T>
typealias a3_2<T> = State<T>
typealias m1_2 = CompositionLocalMap

fun Composer.A(): Boolean = skipping
fun Composer.Q() = skipToGroupEnd()
fun Composer.X(key: Int) = startReplaceableGroup(key)
fun Composer.Y(key: Int): Composer = startRestartGroup(key)
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()
/** The restart block of a scope: setting it hands it to updateScope. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block)
/** The outlined end of a group: true ends a node, false a replaceable group. */
fun Composer.s(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
/** Set false before a layout node's values are written (disableReusing), true after (enableReusing). */
var Composer.x: Boolean
    get() = throw UnsupportedOperationException()
    set(reusing) = if (reusing) enableReusing() else disableReusing()
fun Composer.L(): Any? = rememberedValue()
fun Composer.k0(value: Any?) = updateRememberedValue(value)
fun <T> Composer.k(key: CompositionLocal<T>): T = consume(key)
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.a0() = startReusableNode()
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.n0() = useNode()
val Composer.P: Int get() = compoundKeyHash
val Composer.O: Boolean get() = inserting
val Composer.a_2: Applier<*> get() = applier

fun <T> d2_2(composer: Composer): SkippableUpdater<T> = SkippableUpdater(composer)

object v_2 {
    /** Updater.set: writes the value to the node when it is new. */
    @JvmStatic
    fun <T, V> i(composer: Composer, value: V, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    /** updateChangedFlags: the flags a restarted group is called with. */
    @JvmStatic
    fun l(flags: Int): Int = updateChangedFlags(flags)
}

object l0_2 {
    /** LaunchedEffect with one key. */
    @JvmStatic
    fun e(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        val content: @Composable () -> Unit = { LaunchedEffect(key, block) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

fun Composer.d(value: Int): Boolean = changed(value)
