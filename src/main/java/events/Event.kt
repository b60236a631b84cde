package events

/**
 * One value handed on through LiveData that is acted on once: the first getContentIfNotHandled()
 * gives it, every later call gives null.
 */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
