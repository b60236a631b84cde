// Join to the served fragment library: reads the package-private enter-transition callback of a
// fragment (Java in the same package reaches it; Kotlin cannot).
package androidx.fragment.app;

public final class FragmentInternals {
    private FragmentInternals() {}

    public static Object enterTransitionCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }
}
