package androidx.core.util

// Pools.Pool under its shrunk name, joined to the served androidx.core.
typealias d_2 = Pools.Pool<Any>
