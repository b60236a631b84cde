// Stand-ins for two callback interfaces the shrinker merged into the app's ResourceLoaderHelper
// (no caller reaches their members through these types).
package androidx.appcompat.widget

interface r3_2 {
    fun b(i: Int)

    fun d(i: Int)
}

interface x0_2 {
    fun f(i: Int, f: Float)
}
