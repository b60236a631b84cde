// Stand-ins for GoogleApiClient's connection-failure listener types (Play-services internals).
package apiclient

import com.google.android.gms.common.ConnectionResult

interface ConnectionFailedListener {
    fun onConnectionFailed(result: ConnectionResult)
}

typealias ConnectionFailureHandler = ConnectionFailedListener
