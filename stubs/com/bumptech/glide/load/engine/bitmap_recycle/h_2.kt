package com.bumptech.glide.load.engine.bitmap_recycle

// Glide's ArrayPool under its shrunk name and members, joined to the served Glide:
// c(class, size) is get(size, class), g(array) is put(array).
typealias h_2 = ArrayPool

fun <T> ArrayPool.c(arrayClass: Class<T>, size: Int): T = get(size, arrayClass)

fun <T> ArrayPool.g(array: T) = put(array)
