package androidx.paging;

import android.view.View;

/**
 * A shrunk view binding of the app's own layouts (the shrinker merged several into this name): the
 * root and four views in the order the callers pass them; the last argument tells the layouts apart.
 */
public final class h0_2 {
    public final int a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;

    public h0_2(View root, View c, View d, View e, View f, int a) {
        this.a = a;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public View d() {
        return b;
    }
}
