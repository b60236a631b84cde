// A join: lifecycle's FlowLiveDataConversions under its shrunk name; a(flow) is asLiveData.
package androidx.lifecycle

import kotlinx.coroutines.flow.Flow

object n_2 {
    @JvmStatic
    fun <T> a(flow: Flow<T>): LiveData<T> = flow.asLiveData()
}
