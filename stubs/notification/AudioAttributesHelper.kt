// A join: the outlined AudioAttributes.Builder calls under the names the code uses.
package notification

import android.media.AudioAttributes

object AudioAttributesHelper {
    @JvmStatic
    fun newBuilder(): AudioAttributes.Builder = AudioAttributes.Builder()

    @JvmStatic
    fun setContentType(builder: AudioAttributes.Builder, contentType: Int): AudioAttributes.Builder =
        builder.setContentType(contentType)

    @JvmStatic
    fun setUsage(builder: AudioAttributes.Builder, usage: Int): AudioAttributes.Builder = builder.setUsage(usage)

    @JvmStatic
    fun build(builder: AudioAttributes.Builder): AudioAttributes = builder.build()
}
