// Stand-in for compose-runtime's PersistentVectorBuilder under its shrunk name: the served class is
// internal to compose-runtime, so app.collections.immutable names a list builder through this.
package androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList

interface f_2 : MutableList<Any?>
