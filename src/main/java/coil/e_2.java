/*
 * Gathers the inputs for a new h_2: the application context, the value in coil.util.g_2.a_2, an
 * optional b_2 and a new m_2. a() passes them on and uses a b_2 of five empty lists when c is
 * null.
 */
package coil;

import android.content.Context;

import coil.util.m_2;

import kotlin.collections.EmptyList;

public final class e_2 {
    public final Context a_2;
    public b_2 c;
    public final coil.request.b_2 b;
    public final m_2 d;

    public e_2(Context context) {
        // Keeps the application context, not the given one, so a builder made from an Activity
        // does not hold that Activity.
        this.a_2 = context.getApplicationContext();
        this.b = coil.util.g_2.a_2;
        this.c = null;
        this.d = new m_2();
    }

    public final h_2 a() {
        return new h_2(this.a_2, this.b, kotlin.a.b(new ImageLoader$Builder$build$1(this)), kotlin.a.b(new ImageLoader$Builder$build$2(this)), kotlin.a.b(ImageLoader$Builder$build$3.INSTANCE), this.c != null ? this.c : new b_2(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), this.d);
    }
}
