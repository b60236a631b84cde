package loaders;

/** Stand-in for Glide's ModelLoaderFactory under a renamed name: builds a loader from the registry. */
public interface LoaderFactory {
    Loader build(MultiLoaderFactory factory);
}
