/*
 * Reads attributes through a TypedArray with an XmlPullParser, and after each read ORs that
 * array's changing-configuration flags into config. config therefore holds the union of flags from
 * every read so far. equals and hashCode depend on both the parser and config, so they change as
 * reads continue.
 */
package app.vector

import android.content.res.TypedArray
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

class AndroidVectorParser(val xmlParser: XmlPullParser) {
    var config = 0
    fun getFloatAttribute(
        typedArray: TypedArray?,
        name: String?,
        resourceId: Int,
        defaultValue: Float
    ): Float {
        // Both typedArray and name are forced non-null, so passing null throws
        // NullPointerException before anything is read.
        val value: Float = TypedArrayUtils.getNamedFloat(typedArray!!, xmlParser, name!!, resourceId, defaultValue)
        addConfig(typedArray!!.changingConfigurations)
        return value
    }

    fun getStringAttribute(typedArray: TypedArray, resourceId: Int): String? {
        val value = typedArray.getString(resourceId)
        addConfig(typedArray.changingConfigurations)
        return value
    }

    fun addConfig(newConfig: Int) {
        // Flags are only added, never removed; for example, 0x4 or 0x2 gives 0x6, and repeating
        // 0x2 leaves it at 0x6.
        config = config or newConfig
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (xmlParser != other.xmlParser) return false
        if (config != other.config) return false
        return true
    }

    /**
     * Because config is mutable, this hash changes after addConfig, so an instance stored in a
     * hash set or map should not be read again once it changes.
     */
    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
