// Stand-in for Glide's LockedResource (package-private in the served Glide): a pooled holder of
// a resource that may be unlocked and recycled.
package com.bumptech.glide.load.engine

class b0_2 {
    @JvmField var resource: Any? = null
    @JvmField var locked = false
}
