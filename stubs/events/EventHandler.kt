// Stand-in for Firebase components' event handler (Firebase is not served).
package events

interface EventHandler {
    fun dispatchEvent(event: Event<*>)
}
