package android.support.v4.media;

import android.view.View;

/**
 * A view binding the shrinker merged from several layouts (location permission sheet, driver
 * confirm sheet, referral form, NorteVex list...): b is the layout's root and c to i its other
 * views in the order each screen looks them up; kind tells which layout it holds.
 */
public final class b_2 {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;

    public b_2(View b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.kind = kind;
    }

    /** The root view. */
    public View a() {
        return (View) b;
    }
}
