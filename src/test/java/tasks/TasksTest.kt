/*
 * Checks the app's task classes under Robolectric: TaskCompletionSource, TaskImpl, Continuation2
 * and AllTasksListener. Listeners given TaskExecutors.MAIN_THREAD are posted to the main looper
 * and run only when idle() drains it. Listeners given TaskExecutors.DIRECT run inside the
 * completing call. This is why some assertions follow idle() and others follow completion at once.
 * The whenAll helper wires one AllTasksListener to every task so that the combined task finishes
 * when they all have.
 */
package tasks

import android.os.Looper
import com.google.android.gms.tasks.RuntimeExecutionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class TasksTest {

    /**
     * Runs everything posted to the main looper, which is the only point where MAIN_THREAD
     * listeners and continuations run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun completionReachesListenersOnTheMainThreadOnceAndOnlyOnce() {
        val source = TaskCompletionSource()
        val results = ArrayList<Any?>()
        val failures = ArrayList<Exception>()
        // Both listeners run on the main thread, so neither fires until idle().
        source.task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener<Any?> { results.add(it) })
        source.task.addOnFailureListener(TaskExecutors.MAIN_THREAD, OnFailureListener { failures.add(it) })
        assertFalse(source.task.isComplete)

        source.setResult("token")
        // Listeners are posted to the main thread, not run by the completing call.
        assertTrue(results.isEmpty())
        idle()
        assertEquals(listOf("token"), results)
        assertTrue(source.task.isSuccessful)

        // The first completion wins; a second set fails, a try is ignored.
        source.trySetResult("other")
        source.trySetException(IllegalStateException("late"))
        try {
            source.setResult("again")
            fail()
        } catch (expected: IllegalStateException) {
        }
        // A listener added after completion is still told.
        source.task.addOnSuccessListener(TaskExecutors.DIRECT, OnSuccessListener<Any?> { results.add(it) })
        idle()
        // The late listener received the same token, so the list holds it twice. No failure was
        // ever reported.
        assertEquals(listOf("token", "token"), results)
        assertTrue(failures.isEmpty())
    }

    @Test
    fun failureReachesFailureListenersAndGetResultRethrowsIt() {
        val source = TaskCompletionSource()
        val error = IllegalArgumentException("no network")
        val failures = ArrayList<Exception>()
        var succeeded = false
        // DIRECT listeners run inside setException, so the checks below need no idle().
        source.task.addOnFailureListener(TaskExecutors.DIRECT, OnFailureListener { failures.add(it) })
        source.task.addOnSuccessListener(TaskExecutors.DIRECT, OnSuccessListener<Any?> { succeeded = true })
        source.setException(error)
        assertEquals(listOf<Exception>(error), failures)
        assertFalse(succeeded)
        assertFalse(source.task.isSuccessful)
        assertSame(error, source.task.exception)
        // Read through Task, as the app's callers do (TaskImpl's own field holds the bare value).
        val task: Task<*> = source.task
        try {
            task.result
            fail()
        } catch (e: RuntimeExecutionException) {
            // The original exception is kept as the cause of the RuntimeExecutionException.
            assertSame(error, e.cause)
        }
    }

    @Test
    fun continuationMapsTheResultAndPassesFailureAndCancellationOn() {
        val source = TaskImpl<Any?>()
        // A MAIN_THREAD continuation, so mapped completes only after idle(). "abcd" maps to its
        // length, 4.
        val mapped = source.continueWith(TaskExecutors.MAIN_THREAD, Continuation2 { (it.result as String).length })
        source.setResult("abcd")
        idle()
        assertEquals(4, mapped.result)

        // A continuation that throws fails the next task with its exception; one that reads a
        // failed task's result fails it with the first task's exception.
        val error = IllegalStateException("bad")
        val throwing = TaskImpl<Any?>().also { it.setResult(1) }.continueWith(TaskExecutors.DIRECT, Continuation2 { throw error })
        assertSame(error, throwing.exception)
        val cause = Exception("fetch failed")
        val reading = TaskImpl<Any?>().also { it.setException(cause) }.continueWith(TaskExecutors.DIRECT, Continuation2 { it.result })
        assertSame(cause, reading.exception)

        // A canceled task cancels the next one without running the continuation.
        var ran = false
        val canceled = TaskImpl<Any?>()
        // The continuation would set ran, which shows whether it was invoked at all.
        val next = canceled.continueWith(TaskExecutors.DIRECT, Continuation2 { ran = true })
        canceled.setCanceled()
        assertTrue(next.isComplete && next.isCanceled)
        assertFalse(ran)
    }

    @Test
    fun continuationReturningATaskTakesOnItsOutcome() {
        val inner = TaskImpl<Any?>()
        // The continuation ignores the finished "x" and returns inner, which is still pending.
        val outer = TaskImpl<Any?>().also { it.setResult("x") }.h(TaskExecutors.DIRECT, Continuation2 { inner })
        assertFalse(outer.isComplete)
        inner.setResult("inner")
        assertEquals("inner", outer.result)
        // A continuation that returns no task fails the next one.
        val nothing = TaskImpl<Any?>().also { it.setResult("x") }.h(TaskExecutors.DIRECT, Continuation2 { null })
        assertTrue(nothing.exception is NullPointerException)
    }

    // whenAll as the app builds it: one AllTasksListener sized to the tasks, on the direct executor.
    private fun whenAll(vararg tasks: TaskImpl<Any?>): TaskImpl<Any?> {
        val result = TaskImpl<Any?>()
        // The listener is sized to the task count, which it shares across all the tasks.
        val listener = AllTasksListener(tasks.size, result)
        for (task in tasks) {
            task.addOnSuccessListener(TaskExecutors.DIRECT, listener)
            task.addOnFailureListener(TaskExecutors.DIRECT, listener)
            // Registered as success, failure and cancel listener on each task, so it hears from
            // every task however that task ends.
            task.addOnCanceledListener(TaskExecutors.DIRECT, listener)
        }
        return result
    }

    @Test
    fun whenAllCompletesOnlyAfterEveryTaskAndFailureWinsOverCancellation() {
        val first = TaskImpl<Any?>()
        val second = TaskImpl<Any?>()
        val all = whenAll(first, second)
        first.setResult(1)
        assertFalse(all.isComplete)
        second.setResult(2)
        // DIRECT listeners let all complete inside second.setResult. Its result is null rather
        // than the tasks' values.
        assertTrue(all.isSuccessful)
        assertNull(all.result)

        val cause = Exception("one failed")
        val failed = TaskImpl<Any?>()
        val canceled = TaskImpl<Any?>()
        val ok = TaskImpl<Any?>()
        val mixed = whenAll(failed, canceled, ok)
        canceled.setCanceled()
        failed.setException(cause)
        // One task failed and one was canceled, yet mixed waits for the third task.
        assertFalse(mixed.isComplete)
        ok.setResult("fine")
        val error = mixed.exception as ExecutionException
        // The message counts failures over all tasks: 1 failure out of 3 tasks. The canceled task
        // is not counted as failed.
        assertEquals("1 out of 3 underlying tasks failed", error.message)
        assertSame(cause, error.cause)

        val onlyCanceled = TaskImpl<Any?>()
        val withCancel = whenAll(onlyCanceled, TaskImpl<Any?>().also { it.setResult(0) })
        onlyCanceled.setCanceled()
        // With no failure among the tasks, one cancellation makes the combined task canceled.
        assertTrue(withCancel.isCanceled)
    }
}
