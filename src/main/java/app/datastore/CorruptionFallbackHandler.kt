/*
 * Turns a CorruptionException into replacement data by handing it to the supplied produceNewData
 * function.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.a

class CorruptionFallbackHandler<T>(val produceNewData: (CorruptionException) -> T) :
    a<T> {
    override fun a(ex: CorruptionException): T {
        return produceNewData(ex)
    }
}
