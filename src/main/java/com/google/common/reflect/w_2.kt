package com.google.common.reflect

/**
 * A class the shrinker merged: a view binding of the app's rows (b the root, c and d its views, a
 * tells the layouts apart).
 */
class w_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val a: Int)
