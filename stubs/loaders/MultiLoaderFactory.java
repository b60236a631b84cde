package loaders;

/** Stand-in for Glide's MultiModelLoaderFactory: the loader for a model class and a data class. */
public interface MultiLoaderFactory {
    Loader build(Class<?> modelClass, Class<?> dataClass);
}
