package calladapter

// The second shrunk name of Retrofit's RxJava 2 call adapter factory.
typealias CallAdapterFactory = adapter.CallAdapterFactory
