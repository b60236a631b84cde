package coil;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;
import kotlin.collections.j_2;

/**
 * Holds five lists built from the matching lists of a registry. The two methods below append
 * (component, type) pairs, so registration order is kept.
 */
public final class a {
    public final ArrayList a;
    public final ArrayList b;
    public final ArrayList c;
    public final ArrayList d;
    public final ArrayList e;

    public a(b_2 registry) {
        this.a = j_2.g0((Collection) registry.a);
        this.b = j_2.g0((Collection) registry.b);
        this.c = j_2.g0((Collection) registry.c);
        this.d = j_2.g0((Collection) registry.d);
        this.e = j_2.g0((Collection) registry.e);
    }

    /**
     * Appends to list d only; the same factory and type can be added more than once.
     */
    public final void a(coil.fetch.f_2 factory, Class type) {
        this.d.add(new Pair<>(factory, type));
    }

    public final void b(r3.a mapper, Class type) {
        this.b.add(new Pair<>(mapper, type));
    }
}
