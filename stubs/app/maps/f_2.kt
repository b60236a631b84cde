// Stand-in for one response of the small HTTP client the poller was built on (not served): its
// status code, headers and body text.
package app.maps

class f_2(val statusCode: Int, val headers: Map<String, String>, val text: String)
