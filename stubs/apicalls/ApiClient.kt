// Stand-ins for Play-services' GoogleApi client plumbing (internal to the served libraries): a
// client holds its bound service; a remote call runs against the client and completes a source.
package apicalls

interface ApiClient

open class BaseClient(@JvmField val service: Any) : ApiClient

interface RemoteCall {
    fun accept(client: ApiClient, source: Any)
}
