// Stand-ins for Glide's model-loader plumbing under the names the app's merged helpers use (the
// served Glide's ModelLoaderFactory also needs teardown(), which these helpers do not have): a
// factory builds a loader from the registry; loaders wrap the loader or source they are given.
package modelload

import android.content.res.Resources
import android.net.Uri

interface DataLoader

interface LoaderFactory {
    fun build(registry: LoaderRegistry): DataLoader
}

/** The loaders known for each model and data class. */
class LoaderRegistry {
    private val loaders = HashMap<Pair<Class<*>, Class<*>>, DataLoader>()

    fun register(model: Class<*>, data: Class<*>, loader: DataLoader) {
        loaders[model to data] = loader
    }

    fun getLoader(model: Class<*>, data: Class<*>): DataLoader =
        loaders[model to data] ?: throw IllegalStateException("No loader for ${model.name} to ${data.name}")
}

/** A web URL model. */
class WebUrl(val url: String)

/** Loads a URL's stream through the wrapped loader. */
class UrlStreamLoader(val urlLoader: DataLoader) : DataLoader

/** Turns bytes into the loader's data class. */
interface ByteConverter {
    fun getDataClass(): Class<*>

    fun convert(bytes: ByteArray): Any
}

/** Opens a content URI. */
interface UriFetcherFactory {
    fun createFetcher(uri: Uri): com.bumptech.glide.load.data.e_2
}

/** Loads a URI through the given fetcher factory. */
class UriStreamLoader(val factory: UriFetcherFactory) : DataLoader

/** Converts what the wrapped adapter loads. */
class ConvertingLoader(val converter: Any, val type: Int) : DataLoader

/** Turns a resource id into a URI and loads it through the factory. */
class ResourceIdLoader(val resources: Resources, val factory: DataLoader) : DataLoader

/** The loader that loads nothing. */
class DefaultLoaderFactory private constructor() : DataLoader {
    companion object {
        @JvmField val instance = DefaultLoaderFactory()
    }
}
