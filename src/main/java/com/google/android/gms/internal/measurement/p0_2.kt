package com.google.android.gms.internal.measurement

import android.content.Context
import com.teltedex.driver.R
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import java.io.IOException

/**
 * A class the shrinker merged with the app's error mapping: n turns a failed request into the
 * error event its stream shows (a network failure, or a response that could not be read).
 */
object p0_2 {
    @JvmStatic
    fun n(context: Context, e: Throwable): SingleUseEvent<Any> = SingleUseEvent(
        ErrorState(6, null, context.getString(if (e is IOException) R.string.network_failure else R.string.conversion_error))
    )
}
