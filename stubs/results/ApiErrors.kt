// Join to the served play-services-basement: ApiExceptionUtil.fromStatus, thrown.
package results

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

object ApiErrors {
    @JvmStatic
    fun throwError(status: Status): Nothing = throw ApiException(status)
}
