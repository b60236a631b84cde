package adapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

// Retrofit's RxJava 2 call adapter factory under its shrunk name, joined to the served library.
class CallAdapterFactory : CallAdapter.Factory() {
    private val delegate = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        delegate.get(returnType, annotations, retrofit)
}
