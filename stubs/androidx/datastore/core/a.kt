// Stand-in for datastore-core's CorruptionHandler under its shrunk name: the served interface is
// internal to datastore-core, so a handler that gives replacement data for a corrupt file is named
// by this one.
package androidx.datastore.core

interface a<T> {
    fun a(ex: CorruptionException): T
}
