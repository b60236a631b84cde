package com.teltedex.driver.utils

/**
 * Holds one result (an ApiResult in the app's streams) for a single consumer; T is the content's
 * type, and out lets an event of a narrower result stand where a wider one is expected.
 */
class SingleUseEvent<out T>(@JvmField val content: T) {
    @JvmField
    var handled: Boolean = false

    /**
     * Only the first call returns content. Every later call returns null, and so does a null
     * content.
     */
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
