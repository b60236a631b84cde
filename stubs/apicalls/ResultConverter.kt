// Stand-in for Play-services' PendingResultUtil.ResultConverter (package-internal in the served
// library): turns a result status into the call's value.
package apicalls

import com.google.android.gms.common.api.k_2

interface ResultConverter {
    fun convertResult(result: k_2): Any
}
