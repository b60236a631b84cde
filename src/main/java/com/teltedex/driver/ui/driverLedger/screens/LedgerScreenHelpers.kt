/*
 * Shared static helpers for the ledger screens: Compose UI for a two-action detail sheet, a
 * date-filter bottom sheet, a sheet-based invoice navigation host and a payment-verification
 * overlay, plus non-UI utilities. The task helpers build TaskImpl objects that are already
 * finished, finished by an executor, or finished when a whole group is done. awaitTask and
 * awaitTaskWithTimeout block a background thread on a listener latch, then hand the finished task
 * to getTaskResult, which turns success, cancellation or failure into a return value or an
 * exception. The remaining helpers write typed SharedPreferences values, pad an AnimatorSet to its
 * longest animator, attach a debounced click listener, format strings leniently and name
 * granularity codes.
 */
package com.teltedex.driver.ui.driverLedger.screens

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.SharedPreferences
import android.widget.ImageView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.edit
import androidx.navigation.compose.rememberNavController
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue
import com.teltedex.driver.data.network.networkDto.response.driverLedger.CollectPaymentResponseData
import com.teltedex.driver.data.network.networkDto.response.helpSupport.BsDetailSheetData
import com.teltedex.driver.ui.invoice.DriverInvoiceViewModel
import com.teltedex.driver.ui.invoice.InvoiceNavGraph
import com.bs.cards.ui.theme.body
import com.bs.cards.ui.theme.heading2
import com.bs.cards.ui.theme.subtitle
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.google.android.gms.common.internal.Preconditions
import tasks.AllTasksListener
import tasks.BlockingTaskListener
import tasks.Continuation2
import tasks.Task
import tasks.TaskExecutors
import tasks.TaskImpl
import tasks.TaskRunnable
import colors.PrimaryBlack
import colors.ProgressColor
import colors.TextBody
import colors.TextHeading
import debounce.DebouncedClickListener
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.logging.Level
import java.util.logging.Logger

abstract class LedgerScreenHelpers {

    companion object {

        /**
         * Draws an icon and title row, a description and two side-by-side buttons. A null data
         * renders empty texts rather than failing, and both callbacks receive the same data object
         * that was passed in, so callers can tell which sheet fired.
         */
        @JvmStatic
        @Composable
        fun BsDetailSheet(
            onFirstAction: (BsDetailSheetData?) -> Unit,
            onSecondAction: (BsDetailSheetData?) -> Unit,
            data: BsDetailSheetData?,
            icon : Painter
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = icon,
                        contentDescription = "warning icon",
                        modifier = Modifier.size(40.dp)
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                    // Title
                    Text(
                        text = data?.title ?: "",
                        style = MaterialTheme.typography.heading2().copy(
                            color = TextHeading
                        )
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                // Description
                Text(
                    text = data?.description ?: "",
                    style = MaterialTheme.typography.body().copy(
                        color = TextBody
                    ),
                    modifier = Modifier.padding(horizontal = 10.dp)
                )
                Spacer(modifier = Modifier.height(12.dp))

                // Buttons
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Both buttons are linked to each other's edges and use fillToConstraints, so
                    // they split the row width evenly apart from the 8dp gap on the first button's
                    // end.
                    val (firstButton, secondButton) = createRefs()

                    Button(
                        onClick = { onFirstAction(data) },
                        modifier = Modifier
                            .constrainAs(firstButton) {
                                start.linkTo(parent.start)
                                end.linkTo(secondButton.start, margin = 8.dp)
                                width = Dimension.fillToConstraints
                            }
                            .height(48.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = Color.DarkGray
                        ),
                        shape = RoundedCornerShape(16.dp),
                        border = BorderStroke(1.dp, Color.Black)
                    ) {
                        // getOrNull keeps a list with fewer than two action buttons from throwing;
                        // a missing entry just leaves the label empty, and the button stays
                        // clickable.
                        Text(
                            text = data?.actionButtons?.getOrNull(0)?.title ?: "",
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
                        )
                    }

                    Button(
                        onClick = { onSecondAction(data) },
                        modifier = Modifier
                            .constrainAs(secondButton) {
                                start.linkTo(firstButton.end)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            }
                            .height(48.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.Black,
                            contentColor = Color.White
                        ),
                        shape = RoundedCornerShape(16.dp),
                        border = BorderStroke(1.dp, Color.White)
                    ) {
                        Text(
                            text = data?.actionButtons?.getOrNull(1)?.title ?: "",
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
                        )
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                }
            }
        }

        /**
         * Shows the date filter in a modal bottom sheet.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun DateInputDialog(
            title: String = stringResource(R.string.date),
            currentPrefix: String,
            currentSuffix: String,
            onDismiss: () -> Unit,
            dateValue: DateValue = DateValue(),
            onSubmit: (DateValue) -> Unit
        ) {
            // The empty dragHandle removes the default handle. Cancel is wired to onDismiss and
            // apply to onSubmit, so closing the sheet after a submit is up to the caller.
            ModalBottomSheet(
                onDismissRequest = { onDismiss() },
                sheetState = rememberModalBottomSheetState(),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                dragHandle = {},
                content = {
                    DateFilterBottomSheetContent(
                        startDate = currentPrefix,
                        endDate = currentSuffix,
                        dateValue = dateValue,
                        title = title,
                        onCancel = onDismiss,
                        onApply = onSubmit
                    ).invoke(this, currentComposer, 0)
                }
            )
        }

        @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
        @JvmStatic
        @Composable
        fun ModalSheetNavHost(
            startDestination: String,
            model: DriverInvoiceViewModel,
            onFinish: () -> Unit,
            onNavigate: (String,) -> Unit,
        ) {

            // The same navigator instance must go both to the nav controller and to
            // ModalBottomSheetLayout; otherwise sheet destinations would have no layout to show
            // them in.
            val bottomSheetNavigator = rememberBottomSheetNavigator()

            val navController = rememberNavController(bottomSheetNavigator)

            // Collecting the view model's state here makes the whole graph recompose on each state
            // change, and the latest value is passed down as uiState.
            val uiState by model.uiState.collectAsState()

            ModalBottomSheetLayout(
                bottomSheetNavigator = bottomSheetNavigator,
                sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            ) {

                InvoiceNavGraph(
                    navController = navController,
                    onRequestClose = { if (it) onFinish() },
                    startDestination = startDestination,
                    model = model,
                    onNavigate = onNavigate,
                    uiState = uiState
                )
            }
        }

        @JvmStatic
        @Composable
        fun VerifyPaymentScreen(
            onDismiss: () -> Unit = {},
            data: CollectPaymentResponseData? = null,
            onTimeout: (CollectPaymentResponseData?, Boolean, String?) -> Unit = { _, _, _ -> },
            onRetry: () -> Unit
        ) {
            // Back presses are consumed and routed to onDismiss instead of the default back
            // behaviour.
            BackHandler {
                onDismiss()
            }

            // Starts at "0:00" and is handed to the timer; it is reset to the same value on
            // disposal.
            val currentDisplayTime = remember { mutableStateOf("0:00") }

            // The timer exists only when the response carries an expiry, and it is remembered
            // keyed on that expiry, so a new expiry builds a new timer while recompositions reuse
            // the old one.
            val timer = data?.expiry?.let { expiry ->
                remember(data.expiry) {
                    LedgerCountdownTimer(expiry, currentDisplayTime, onRetry)
                }
            }

            // Keyed on Unit, this runs once when the screen enters composition. With no expiry,
            // onTimeout is reported at once with false and a null message instead of waiting.
            LaunchedEffect(Unit) {
                if (timer != null) {
                    timer.start()
                } else {
                    onTimeout(data, false, null)
                }
            }

            // Cancelling on dispose stops the timer and its onRetry callback from firing after the
            // overlay has left the screen.
            DisposableEffect(Unit) {
                onDispose {
                    timer?.cancel()
                    currentDisplayTime.value = "0:00"
                }
            }

            // Full-screen dimmed overlay
            Box(
                modifier = Modifier
                    .background(PrimaryBlack.copy(alpha = 0.4f))
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(color = ProgressColor)
                    Spacer(Modifier.height(20.dp))
                    Text(
                        text = stringResource(R.string.verifying_payment),
                        style = MaterialTheme.typography.subtitle().copy(color = TextBody),
                    )
                }
            }
        }

        @JvmStatic
        fun putPreference(preferences: SharedPreferences, key: String, value: Any?) {
            // Chooses the typed setter from the runtime type. null is written through putString,
            // so a key can be stored as a null string. Each edit block applies its own single
            // change.
            when (value) {
                null, is String -> {
                    preferences.edit { putString(key, value as String?) }
                }

                is Int -> {
                    preferences.edit { putInt(key, value) }
                }

                is Boolean -> {
                    preferences.edit { putBoolean(key, value) }
                }

                is Float -> {
                    preferences.edit { putFloat(key, value) }
                }

                is Long -> {
                    preferences.edit { putLong(key, value) }
                }

                else -> {
                    // Any other type, such as a Double or a Set, throws instead of being written,
                    // so callers must convert to one of the five types above first.
                    throw UnsupportedOperationException("Not yet implemented")
                }
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun awaitTask(task: Task<*>?): Any? {
            // Blocking is refused on the main thread and on the API handler thread; these checks
            // run before the null check, so a wrong thread fails first.
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            Preconditions.checkNotGoogleApiHandlerThread()
            if (task == null) {
                throw NullPointerException("Task must not be null")
            }
            // A finished task skips listener registration and resolves at once through
            // getTaskResult.
            if (task.isComplete) {
                return getTaskResult(task)
            }
            // Listeners for success, failure and cancellation are all registered so the wait ends
            // however the task finishes. The DIRECT executor runs them on whichever thread
            // completes the task, so they do not depend on the blocked thread.
            val listener = BlockingTaskListener(0)
            val executor = TaskExecutors.DIRECT
            task.addOnSuccessListener(executor, listener)
            task.addOnFailureListener(executor, listener)
            task.addOnCanceledListener(executor, listener)
            // Waits with no time limit; an interrupt surfaces as the declared
            // InterruptedException.
            listener.latch.await()
            return getTaskResult(task)
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTaskWithTimeout(task: TaskImpl<*>?, timeout: Long, unit: TimeUnit?): Any? {
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            Preconditions.checkNotGoogleApiHandlerThread()
            if (task == null) {
                throw NullPointerException("Task must not be null")
            }
            // unit is checked before the fast path, so a null unit fails even when the task is
            // already complete.
            if (unit == null) {
                throw NullPointerException("TimeUnit must not be null")
            }
            if (task.isComplete) {
                return getTaskResult(task)
            }
            val listener = BlockingTaskListener(0)
            val executor = TaskExecutors.DIRECT
            task.addOnSuccessListener(executor, listener)
            task.addOnFailureListener(executor, listener)
            task.addOnCanceledListener(executor, listener)
            // await returns false when the time runs out before the latch opens, which becomes a
            // TimeoutException; the registered listeners stay attached to the task.
            if (!listener.latch.await(timeout, unit)) {
                throw TimeoutException("Timed out waiting for Task")
            }
            return getTaskResult(task)
        }

        @JvmStatic
        fun callOnExecutor(executor: Executor?, callable: Callable<*>): TaskImpl<Any?> {
            if (executor == null) {
                throw NullPointerException("Executor must not be null")
            }
            val task = TaskImpl<Any?>()
            executor.execute(TaskRunnable(task, callable, 6))
            return task
        }

        /**
         * Returns a task that is already failed with the given exception, so awaiting it throws an
         * ExecutionException wrapping that exception.
         */
        @JvmStatic
        fun forException(exception: Exception): TaskImpl<Any?> {
            val task = TaskImpl<Any?>()
            task.setException(exception)
            return task
        }

        /**
         * Returns a task that is already successful with the given result, which may be null.
         */
        @JvmStatic
        fun forResult(result: Any?): TaskImpl<Any?> {
            val task = TaskImpl<Any?>()
            task.setResult(result)
            return task
        }

        /**
         * Plays the animators together, padded with an empty animator that lasts as long as the longest one.
         */
        @JvmStatic
        fun playTogetherWithTotalDuration(set: AnimatorSet, animators: ArrayList<Animator>) {
            // The total is the latest end time of any animator: durations 300 with delay 100 and
            // 250 with no delay give max(400, 250) = 400.
            val size = animators.size
            var totalDuration = 0L
            for (i in 0 until size) {
                val animator = animators[i]
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            // A zero-to-zero ValueAnimator changes nothing visible; it only exists so the set
            // lasts the full total duration.
            val padding: Animator = ValueAnimator.ofInt(0, 0)
            padding.duration = totalDuration
            // The padding animator is inserted at the front of the caller's list, so the list
            // passed in grows by one.
            animators.add(0, padding)
            set.playTogether(animators)
        }

        @JvmStatic
        fun setDebouncedClickListener(view: ImageView, onClick: () -> Unit) {
            // setOnClickListener replaces any listener already on the view; the click is wrapped
            // in DebouncedClickListener with the view, 1000 and 0 passed through as given.
            view.setOnClickListener(DebouncedClickListener(view, 1000, onClick, 0))
        }

        @JvmStatic
        fun whenAll(tasks: List<Task<*>>?): TaskImpl<Any?> {
            // A null or empty list yields an already-successful task with a null result instead of
            // waiting on nothing.
            if (tasks != null && !tasks.isEmpty()) {
                // All elements are checked for null before any listener is attached, so a rejected
                // list leaves no task with a dangling listener.
                val iterator = tasks.iterator()
                while (iterator.hasNext()) {
                    if ((iterator.next() as Task<*>?) == null) {
                        throw NullPointerException("null tasks are not accepted")
                    }
                }
                val result = TaskImpl<Any?>()
                // One shared listener is told the task count and the result task, and every task
                // reports success, failure and cancellation to it.
                val listener = AllTasksListener(tasks.size, result)
                for (task in tasks) {
                    val executor = TaskExecutors.DIRECT
                    task.addOnSuccessListener(executor, listener)
                    task.addOnFailureListener(executor, listener)
                    task.addOnCanceledListener(executor, listener)
                }
                return result
            }
            return forResult(null)
        }

        @JvmStatic
        fun whenAllSuccess(vararg tasks: Task<*>): TaskImpl<*> {
            // Zero tasks complete at once with an empty list.
            if (tasks.size == 0) {
                return forResult(Collections.emptyList<Any>())
            }
            val taskList: List<Task<*>>? = Arrays.asList(*tasks)
            val executor = TaskExecutors.MAIN_THREAD
            return if (taskList != null && !taskList.isEmpty()) {
                // The continuation runs on the MAIN_THREAD executor and collects each task's
                // result in the order the tasks were passed, so results line up with the
                // arguments.
                whenAll(taskList).continueWith(executor, Continuation2 { taskList.map { it.result } })
            } else {
                forResult(Collections.emptyList<Any>())
            }
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: Task<*>): Any? {
            if (task.isSuccessful) {
                return task.result
            }
            if (task.isCanceled) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.exception)
        }

        /**
         * Replaces each "%s" in the template with the next argument; leftover arguments are appended in brackets.
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val value = values[index]
                // null becomes the text "null". A toString that throws is logged at WARNING and
                // replaced by the class name, "@", the identity hash in hex, and the exception's
                // class name, so formatting itself never fails on a bad argument.
                values[index] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val description = value.javaClass.name + "@" +
                                Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for " + description, e
                            )
                        "<" + description + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // Reserves about 16 characters per argument beyond the template length, a sizing hint
            // only.
            val builder = StringBuilder(template.length + values.size * 16)
            var argIndex = 0
            var start = 0
            // Each pass copies template text up to the next "%s" and the next argument. The loop
            // stops when arguments run out or no "%s" is left, so extra placeholders stay as
            // literal "%s".
            while (argIndex < values.size) {
                val placeholder = template.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, start, placeholder)
                builder.append(values[argIndex])
                start = placeholder + 2
                argIndex++
            }
            builder.append(template, start, template.length)
            // Unused arguments are appended in brackets: template "a %s b %s" with 1, 2, 3 gives
            // "a 1 b 2 [3]", and "x" with 7 gives "x [7]".
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (extra in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[extra])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun granularityToString(granularity: Int): String {
            // Only 0, 1 and 2 have names; any other code throws an IllegalArgumentException with
            // no message.
            return when (granularity) {
                0 -> "GRANULARITY_PERMISSION_LEVEL"
                1 -> "GRANULARITY_COARSE"
                2 -> "GRANULARITY_FINE"
                else -> throw IllegalArgumentException()
            }
        }
    }

}
