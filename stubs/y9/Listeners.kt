// The task listener types under the shrunk names the merged h0_2 implements, on the app's own
// tasks package and, for the served Play-services tasks, bridged to their listeners.
package y9

import tasks.TaskImpl

/** OnCompleteListener of the app's tasks; a served Play-services task's outcome is handed on as one. */
interface f_2<T> : com.google.android.gms.tasks.OnCompleteListener<T> {
    fun onComplete(task: tasks.Task<T>)

    override fun onComplete(task: com.google.android.gms.tasks.Task<T>) {
        val own = TaskImpl<T>()
        when {
            task.isCanceled -> own.setCanceled()
            task.isSuccessful -> own.setResult(task.result)
            else -> own.setException(task.exception ?: RuntimeException("Task failed"))
        }
        onComplete(own)
    }
}

/** OnCanceledListener. */
interface d_2 : com.google.android.gms.tasks.OnCanceledListener

/** OnFailureListener: b is onFailure. */
interface e_2 : com.google.android.gms.tasks.OnFailureListener {
    fun b(error: Exception)

    override fun onFailure(e: Exception) = b(e)
}
