/*
 * A fixed-capacity stack of reusable objects implementing the androidx Pools.Pool contract.
 * release pushes onto the top of the array and acquire pops from the top, so the most recently
 * released instance is handed out first. In mode 0, release does no duplicate check. In any other
 * mode, release first scans the pooled slots and throws if the same reference is already held.
 */
package app.util.pool

import androidx.core.util.Pools

class ObjectPool(maxPoolSize: Int, val mode: Int) : Pools.Pool<Any> {
    /**
     * Both branches reject a size of zero or less with IllegalArgumentException.
     */
    init {
        if (mode != 1) {
            if (maxPoolSize <= 0) {
                throw IllegalArgumentException("The max pool size must be > 0")
            }
        } else {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }
        }
    }

    val pool = arrayOfNulls<Any>(maxPoolSize)
    /**
     * Number of occupied slots; entries live in indices 0 until size.
     */
    var size = 0

    override fun release(instance: Any): Boolean {
        when (mode) {
            0 -> {
                // When the pool is full the instance is not stored and false is returned; for
                // example, with capacity 2 and size 2, a third release is refused.
                if (size < pool.size) {
                    pool[size] = instance
                    size++
                    return true
                }
                return false
            }
            else -> {
                // An instance may only be released once.
                var inPool = false
                // Identity comparison over the occupied slots only, so the cost grows with the
                // current size.
                for (i in 0 until size) {
                    if (pool[i] === instance) {
                        inPool = true
                        break
                    }
                }
                check(!inPool) { "Already in the pool!" }
                if (size < pool.size) {
                    pool[size] = instance
                    size++
                    return true
                }
                return false
            }
        }
    }

    override fun acquire(): Any? {
        when (mode) {
            0 -> {
                if (size > 0) {
                    val last = size - 1
                    val back = pool[last]
                    // The slot is cleared so the pool holds no reference to an instance it has
                    // handed out.
                    pool[last] = null
                    size = last
                    return back
                }
                return null
            }
            else -> {
                if (size > 0) {
                    val last = size - 1
                    val back = pool[last]
                    pool[last] = null
                    size--
                    return back
                }
                return null
            }
        }
    }
}
