package loaders;

/** Stand-in for Glide's UnitModelLoader: the model is the data. */
public final class SimpleLoader implements Loader {
    public final int mode;

    public SimpleLoader(int mode) {
        this.mode = mode;
    }
}
