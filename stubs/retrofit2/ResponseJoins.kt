// Retrofit's Response members under the shrunk names the app uses, joined to the served Retrofit:
// a() isSuccessful, b the body, c the error body.
package retrofit2

fun Response<*>.a(): Boolean = isSuccessful

val <T> Response<T>.b: T? get() = body()

val Response<*>.c: okhttp3.ResponseBody? get() = errorBody()
