// Stand-ins for androidx.core's TypefaceCompat internals (TypefaceCompatBaseImpl, its StyleExtractor
// and the typeface cache are not public in the served androidx.core), under the names the app's
// merged ResourceLoaderHelper uses.
package typeface

import android.content.res.Resources
import android.graphics.Typeface
import android.util.LruCache

interface StyleExtractor {
    fun getWeight(item: Any?): Int

    fun isItalic(item: Any?): Boolean
}

/** The typeface cache, keyed by resource, with d(key, value) as put. */
class TypefaceCache(size: Int) : LruCache<String, Typeface>(size) {
    fun d(key: String, value: Typeface) {
        put(key, value)
    }
}

object TypefaceCompatHelper {
    @JvmField val impl = app.util.resources.ResourceLoaderHelper(11)
    @JvmField val cache = TypefaceCache(16)

    @JvmStatic
    fun buildCacheKey(resources: Resources, id: Int, path: String?, cookie: Int, style: Int): String =
        resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style
}
