/*
 * Copies the five component collections of a ComponentRegistry into separate mutable lists. Method
 * a appends a fetcher factory and b appends a mapper, each as a Pair with its Class.
 */
package coil;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;

import coil.fetch.Fetcher;
import coil.map.Mapper;

public final class a {
    public final ArrayList a;
    public final ArrayList b;
    public final ArrayList c;
    public final ArrayList d;
    public final ArrayList e;

    public a(ComponentRegistry registry) {
        // Each field is a new ArrayList, so later appends through a or b do not change the
        // registry's own collections.
        this.a = new ArrayList((Collection) registry.getInterceptors());
        this.b = new ArrayList((Collection) registry.getMappers());
        this.c = new ArrayList((Collection) registry.getKeyers());
        this.d = new ArrayList((Collection) registry.getFetcherFactories());
        this.e = new ArrayList((Collection) registry.getDecoderFactories());
    }

    public final void a(Fetcher.Factory factory, Class type) {
        this.d.add(new Pair<>(factory, type));
    }

    public final void b(Mapper mapper, Class type) {
        this.b.add(new Pair<>(mapper, type));
    }
}
