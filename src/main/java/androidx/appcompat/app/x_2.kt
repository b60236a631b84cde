package androidx.appcompat.app

/**
 * The call-support card's listener, kept by the shrinker under this name: b is the screen that
 * shows the card and a_2 tells ViewClickDispatcher (kind 15) which screen that is.
 */
class x_2(@JvmField val b: Any, @JvmField val a_2: Int)
