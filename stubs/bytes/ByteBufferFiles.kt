// Join to the served Glide's ByteBufferUtil.
package bytes

import com.bumptech.glide.util.ByteBufferUtil
import java.io.File
import java.nio.ByteBuffer

object ByteBufferFiles {
    @JvmStatic
    fun writeToFile(buffer: ByteBuffer, file: File) = ByteBufferUtil.toFile(buffer, file)
}
