// Joins to the served Glide: an encoder writes data to a cache file (Glide's Encoder, Options); a
// resource encoder also tells the cache strategy.
package encode

import com.bumptech.glide.load.EncodeStrategy

typealias DataEncoder = com.bumptech.glide.load.Encoder<Any>
typealias EncodeOptions = com.bumptech.glide.load.Options

interface ResourceDataEncoder : DataEncoder {
    fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy
}
