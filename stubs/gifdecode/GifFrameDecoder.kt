// Stand-in for Glide's StandardGifDecoder (its raw data is not public in the served Glide).
package gifdecode

import java.nio.ByteBuffer

class GifFrameDecoder(@JvmField val rawData: ByteBuffer)
