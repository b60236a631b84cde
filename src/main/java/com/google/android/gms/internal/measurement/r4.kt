package com.google.android.gms.internal.measurement

/**
 * A shrunk view binding of the app's own small layouts (merged with a holder of a LiveData): b is
 * the root (or held value), c the child view; a tells the uses apart.
 */
class r4(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int)
