package androidx.appcompat.app

/** A shrunk holder the app keeps one part in (b: the session's idle timer). */
class i0(@JvmField val b: Any?)
