// Stand-in for the request of the small HTTP client the poller was built on (not served): it holds
// what one call sends. verifySsl and sslContext are kept; the platform's TLS checks stay in force.
package app.maps

import javax.net.ssl.SSLContext

class e_2(
    val method: String,
    val url: String,
    val params: Map<*, *>,
    val headers: Map<*, *>,
    val data: Any?,
    val timeout: Double,
    val allowRedirects: Boolean?,
    val verifySsl: Boolean,
    val sslContext: SSLContext?
)
