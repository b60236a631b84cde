// Stand-in for Firebase datatransport's SynchronizationGuard.CriticalSection (not served).
package synchronization

interface DatabaseWork {
    fun runDatabaseWork(): Any?
}
