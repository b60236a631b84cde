// Join to the served play-services-basement: ApiExceptionUtil.fromStatus, thrown. A result that
// carries no Status counts as an internal error.
package results

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

object ApiErrors {
    @JvmStatic
    fun throwError(result: Any?): Nothing = throw ApiException(result as? Status ?: Status.RESULT_INTERNAL_ERROR)
}
