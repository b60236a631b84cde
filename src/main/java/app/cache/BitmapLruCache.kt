/*
 * One LRU cache serves two owners, picked by constructor: mode 0 weighs entries by CacheEntry size
 * and hands each removed entry to the owner's weak cache, while mode 1 counts entries and fills
 * misses from the service.
 */
package app.cache

import androidx.collection.LruCache
import coil.memory.MemoryCache
import com.google.android.gms.internal.measurement.o2_2
import com.google.android.gms.internal.measurement.w_2
import com.google.android.gms.measurement.internal.w4_2

/** Shared cache type: mode 0 backs the bitmap memory cache, mode 1 the measurement service. */
class BitmapLruCache : LruCache<Any, Any> {
	@JvmField
	val mode: Int

	@JvmField
	val owner: Any

	constructor(size: Int, cache: Cache) : super(size) {
		mode = 0
		owner = cache
	}

	/**
	 * Capacity 20 here means 20 entries, since sizeOf returns 1 in this mode.
	 */
	constructor(service: w4_2) : super(20) {
		mode = 1
		owner = service
	}

	/**
	 * A miss in mode 1 yields the service's u entry for the name only when e0 returns true, else
	 * null, which LruCache does not store.
	 */
	override fun create(key: Any): Any? {
		when (mode) {
			1 -> {
				val name = key as String
				com.google.firebase.crashlytics.internal.common.f_2.l(name)
				val service = owner as w4_2
				service.L()
				com.google.firebase.crashlytics.internal.common.f_2.l(name)
				var result: w_2? = null
				if (service.e0(name)) {
					if (service.p.containsKey(name) && service.p[name] != null) {
						service.U(name, service.p[name] as o2_2)
					} else {
						service.i0(name)
					}
					result = service.u.snapshot()[name] as w_2?
				}
				return result
			}
			else -> return null
		}
	}

	/**
	 * LruCache calls this on replacement and explicit removal too, not just on eviction, so every
	 * entry leaving mode 0 reaches the weak cache.
	 */
	override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?) {
		when (mode) {
			0 -> {
				val cacheKey = key as MemoryCache.Key
				val entry = oldValue as CacheEntry
				// Hand the removed bitmap over to the weak cache
				(owner as Cache).weakCache.set(cacheKey, entry.bitmap, entry.extras, entry.size)
			}
			else -> super.entryRemoved(evicted, key, oldValue, newValue)
		}
	}

	override fun sizeOf(key: Any, value: Any): Int {
		when (mode) {
			0 -> return (value as CacheEntry).size
			else -> {
				super.sizeOf(key, value)
				return 1
			}
		}
	}
}
