package loaders;

/** Stand-in: a loader that hands every load to the loader it wraps; mode tells its model type. */
public final class DelegatingLoader implements Loader {
    public final Loader delegate;
    public final int mode;

    public DelegatingLoader(Loader delegate, int mode) {
        this.delegate = delegate;
        this.mode = mode;
    }
}
