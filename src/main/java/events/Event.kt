package events

/** A value handed once to observers (a scanned code, a published event). */
open class Event(val content: Any?)
