// A join: ProcessLifecycleOwner of lifecycle-process under its shrunk name; z0_2.p.f.a(observer)
// adds the observer to the process lifecycle.
package androidx.lifecycle

class z0_2 private constructor() {
    @JvmField
    val f = Registry()

    class Registry {
        fun a(observer: LifecycleObserver) = ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    companion object {
        @JvmField
        val p = z0_2()
    }
}
