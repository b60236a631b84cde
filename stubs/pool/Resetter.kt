// Join: Glide's FactoryPools.Resetter (served) under the name the app's code uses.
package pool

typealias Resetter = com.bumptech.glide.util.pool.FactoryPools.Resetter<Any>
