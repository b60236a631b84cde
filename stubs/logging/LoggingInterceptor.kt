package logging

// OkHttp's logging interceptor under its shrunk name, joined to the served library.
typealias LoggingInterceptor = okhttp3.logging.HttpLoggingInterceptor
