// Play-services' TaskCompletionSource under its shrunk name, on the app's own tasks: a sets the
// failure, b the result.
package y9

import tasks.TaskImpl

class j_2<T> {
    @JvmField val task = TaskImpl<T>()

    fun a(e: Exception) = task.setException(e)

    fun b(value: T?) = task.setResult(value)
}
