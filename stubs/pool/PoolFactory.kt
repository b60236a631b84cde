// Stand-in for Glide's FactoryPools.Factory (package-private in the served Glide): creates a pooled object.
package pool

interface PoolFactory {
    fun createList(): Any
}
