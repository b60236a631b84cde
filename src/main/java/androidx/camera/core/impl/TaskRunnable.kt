/*
 * Packs many unrelated deferred jobs into one Runnable: kind picks a branch in run(), which casts
 * target and argument to the types that branch needs and then acts on them. An instance keeps
 * nothing between runs, so it repeats the same job each time run() is called. A target or argument
 * of the wrong type fails with a cast exception before any work is done. Kinds without their own
 * branch, such as 3, 9 and 12, reach the last branch, which sets the thread priority and
 * StrictMode policy before running the given task.
 */
package androidx.camera.core.impl

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.LongSparseArray
import android.util.Size
import android.view.View
import android.widget.MediaController
import android.widget.Toast
import androidx.camera.core.k1_2
import androidx.camera.core.x1_2
import androidx.camera.view.PreviewView
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstallerInitializer
import com.teltedex.driver.ui.camera.CameraOptions
import com.teltedex.driver.ui.camera.CustomCameraActivity
import com.teltedex.driver.ui.camera.VideoPreparedListener
import com.teltedex.driver.ui.faq.FaqSupportActivity
import com.teltedex.driver.ui.ticketCreation.HelpAndSupportActivity
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel
import com.teltedex.driver.ui.ticketCreation.state.MediaType
import com.teltedex.driver.ui.webview.WebViewHistoryActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.r4
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.y5_2
import java.util.ArrayList
import java.util.Arrays
import java.util.Random

// Runs one of several small deferred tasks, chosen by kind, on target with argument.
class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Builds a kind-13 task whose run rethrows the violation; the text is stored as argument, but
     * that branch never reads it.
     */
    constructor(text: String, violation: Violation) : this(13, violation, text)

    override fun run() {

        when (kind) {
            0 -> {
                val surface = target as y_2
                try {
                    // Blocks until surface.e completes; any failure there, including interruption,
                    // is caught below. j is decremented before i is read, and both values go to f.
                    surface.e.get()
                    surface.f(y_2.j.decrementAndGet(), y_2.i.get(), "Surface terminated")
                    return
                } catch (cause: Exception) {
                    surface.toString()
                    i4_2.w("DeferrableSurface")
                    // The message is built while holding surface.a, so c and b are read under the
                    // same lock, and the original exception is kept as the cause.
                    synchronized(surface.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface, surface.c, surface.b
                            ),
                            cause
                        )
                    }
                }
            }
            14 -> {
                val task = target as androidx.camera.core.f0
                val callback =
                    argument as Runnable
                // When offer on d reports failure, the runnable is rejected with an exception; a()
                // runs only after the runnable was accepted.
                if (task.d.offer(callback)) {
                    task.a()
                } else {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                return
            }
            13 -> {
                val violation = target as Violation
                // Rethrows the Violation on whichever thread runs this task, so it surfaces there
                // as an uncaught exception.
                throw violation
            }
            4 -> {
                unnamed.a.C(target)
                throw NullPointerException()
            }
            5 -> {
                unnamed.a.C(target)
                throw NullPointerException()
            }
            6 -> {
                (target as androidx.camera.view.d_2).a_2.u.b(argument as k1_2)
                return
            }
            7 -> {
                val implementation = target as a0.k_2
                val surfaceRequest: k1_2 = argument as k1_2
                val sv = implementation.f
                sv.a()
                sv.b = surfaceRequest
                val resolution: Size = surfaceRequest.b
                sv.a = resolution
                sv.d = false
                // The holder is resized to the request's resolution only when b() returns false
                // after the new request and size are stored.
                if (!sv.b()) {
                    i4_2.v("SurfaceViewImpl")
                    sv.e.e.holder.setFixedSize(resolution.width, resolution.height)
                }
                return
            }
            8 -> {
                val viewImpl = target as a0.m_2
                val surfaceRequest: k1_2? = argument as k1_2

                val current = viewImpl.h
                // This is an identity check: h and g are cleared only when this exact request is
                // the one held, so a newer request stored meanwhile stays in place.
                if (current != null && current === surfaceRequest) {
                    viewImpl.h = null
                    viewImpl.g = null
                }

                val localFuture = viewImpl.l
                // Any pending l is finished through a() and dropped whether or not the request
                // matched.
                if (localFuture != null) {
                    localFuture.a()
                    viewImpl.l = null
                }

                return
            }
            1 -> {
                val holder = target as r4
                val observer = argument as j0
                (holder.b as androidx.lifecycle.q0_2).j(observer)
                return
            }
            2 -> {
                val watcher = target as j0
                val request = argument as k0
                // State updates are ignored while watcher.a reads false.
                if (watcher.a.get()) {
                    val observer = watcher.b as androidx.camera.view.a
                    val state = request.a as CameraInternal.State
                    if (state != CameraInternal.State.CLOSING && state != CameraInternal.State.CLOSED
                        && state != CameraInternal.State.RELEASING && state != CameraInternal.State.RELEASED
                    ) {
                        // The chain is built only in the opening, open or pending-open states and
                        // only once, because f becomes true afterwards; states not named in either
                        // check change nothing.
                        if ((state == CameraInternal.State.OPENING || state == CameraInternal.State.OPEN
                                    || state == CameraInternal.State.PENDING_OPEN) && !observer.f
                        ) {
                            observer.a(PreviewView.StreamState.IDLE)
                            val list = ArrayList<Any?>()
                            val cameraInfo: n_2 = observer.a
                            // The chained future runs on the f_2.m() executor, is stored in e so
                            // it can be cancelled later, and gets w_2 as its callback with the
                            // same list and cameraInfo.
                            val future = s4_2.R(
                                s.e_2.b(n4_2.y(y.f_2(observer, 1, cameraInfo, list)))
                                    .d(
                                        androidx.camera.camera2.internal.e_2(observer, 3),
                                        androidx.camera.core.impl.utils.executor.f_2.m()
                                    ),
                                androidx.camera.camera2.internal.e_2(observer, 16),
                                androidx.camera.core.impl.utils.executor.f_2.m()
                            )
                            observer.e = future
                            s4_2.h(
                                future,
                                com.google.common.reflect.w_2(observer, 8, list, cameraInfo),
                                androidx.camera.core.impl.utils.executor.f_2.m()
                            )
                            observer.f = true
                        }
                    } else {
                        // Closing-type states report IDLE every time; cancel(false) drops the
                        // pending chain without interrupting a running step, and clearing f lets a
                        // later open build a new one.
                        observer.a(PreviewView.StreamState.IDLE)
                        if (observer.f) {
                            observer.f = false
                            val pending = observer.e
                            if (pending != null) {
                                pending.cancel(false)
                                observer.e = null
                            }
                        }
                    }
                }
                return
            }
            15 -> {
                val profileInstaller = target as ProfileInstallerInitializer
                val appContext = argument as Context

                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    androidx.profileinstaller.f_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }

                // Math.max(1000, 1) is always 1000, so nextInt picks 0 to 999 and the delay falls
                // between 5000 and 5999 ms; a draw of 250 posts the task after 5250 ms.
                val delay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(androidx.profileinstaller.d_2(appContext, 0), (delay + 5000).toLong())
                return
            }
            10 -> {
                androidx.compose.ui.platform.g0_2.a(
                    target as androidx.compose.ui.platform.j0,
                    argument as LongSparseArray<*>
                )
                return
            }
            11 -> {
                val typeface = argument as Typeface
                (target as y5_2).x(typeface)
                return
            }
            16 -> {
                val client = target as androidx.room.v_2

                val tables = argument as Array<String>

                val tracker = client.b
                // Every entry receives the same copy, so later changes to the caller's array do
                // not reach the observers. Entries whose key a() returns true are skipped.
                val tableNames = Arrays.copyOf(tables, tables.size)
                // Iterating while holding tracker.k keeps other code that locks it from changing
                // the map under the loop.
                synchronized(tracker.k) {
                    val iterator = tracker.k.iterator() as j.e_2
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        val key = entry.key as androidx.room.n_2
                        val value = entry.value as androidx.room.o_2
                        if (!key.a()) {
                            value.b(tableNames)
                        }
                    }
                }
                return
            }
            17 -> {
                val task = target as Runnable
                val participantsState = argument as androidx.appcompat.app.t_2
                // participantsState.a() runs in finally, so it happens even when task throws, and
                // the exception still propagates.
                try {
                    task.run()
                } finally {
                    participantsState.a()
                }
                return
            }
            18 -> {
                val status: androidx.window.layout.t_2 = target as androidx.window.layout.t_2
                val layoutInfo = argument as androidx.window.layout.a0_2
                // Hands layoutInfo to the consumer held in status.c on whatever thread runs this
                // task.
                status.c.accept(layoutInfo)
                return
            }
            19 -> {
                val activity = target as CustomCameraActivity
                val preview = argument as androidx.camera.core.t0_2

                // get() blocks until the provider future is done, and a failure here is not caught
                // by the try below.
                val cameraProvider = activity.cameraProviderFuture.get() as z.e_2
                activity.imageCapture = androidx.camera.core.q_2(1).a()
                val videoBuilder = androidx.camera.core.q_2(3)
                var resolution: Any? = null
                try {
                    // An IllegalArgumentException from c leaves resolution null, and so does an
                    // absent option.
                    resolution = videoBuilder.b.c(e0_2.n)
                } catch (e: IllegalArgumentException) {
                }
                if (resolution != null) {
                    var aspectRatio: Any? = null
                    try {
                        aspectRatio = videoBuilder.b.c(e0_2.s)
                    } catch (e: IllegalArgumentException) {
                    }
                    // Setting both a target resolution and a target aspect ratio on the video
                    // config is rejected before the video capture is built.
                    if (aspectRatio != null) {
                        throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
                    }
                }
                activity.videoCapture = x1_2(
                    j1_2(
                        p0_2.i(
                            videoBuilder.b
                        )
                    )
                )
                try {
                    // b() runs before binding, and preview is bound with either video or image
                    // capture depending on isVideoRequired; any failure is only printed, which
                    // leaves activity.camera unchanged.
                    cameraProvider.b()
                    val options: CameraOptions = activity.mCameraOptions
                    val camera = if (options.isVideoRequired) {
                        cameraProvider.a(activity, activity.cameraSelector, preview, activity.videoCapture)
                    } else {
                        cameraProvider.a(activity, activity.cameraSelector, preview, activity.imageCapture)
                    }
                    activity.camera = camera
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return
            }
            20 -> {
                val activity = this.target as CustomCameraActivity
                val uri: String = this.argument as String
                // Progress is hidden before the captured path is handed on.
                activity.showProgress(false)
                activity.handleCapturedPath(uri)
                return
            }
            21 -> {
                val activity = this.target as CustomCameraActivity
                val videoUri: Uri = this.argument as Uri
                // Switches the screen to playback: the capture controls are hidden, and the upload
                // button and video view are shown.
                activity.binding.imageCaptureTxt.visibility = View.GONE
                activity.binding.captureVideoTxt.visibility = View.GONE
                activity.binding.uploadFile.visibility = View.VISIBLE
                activity.binding.closeButton.visibility = View.GONE
                activity.binding.displayVideo.visibility = View.VISIBLE
                activity.binding.videoRecord.visibility = View.GONE

                //video play
                val mediaController = MediaController(activity)
                // The controller is anchored to the video view, and the prepared listener is set
                // before setVideoURI, so it is in place when preparation completes.
                mediaController.setAnchorView(activity.binding.displayVideo)
                activity.binding.displayVideo.setMediaController(mediaController)
                val onPreparedListener = VideoPreparedListener(activity)
                activity.binding.displayVideo.setOnPreparedListener(onPreparedListener)
                activity.binding.displayVideo.setVideoURI(videoUri)
                activity.binding.displayVideo.requestFocus()
                activity.binding.displayVideo.start()
                return
            }
            22 -> {
                val activity = this.target as FaqSupportActivity
                val fileUri = this.argument as String
                activity.setLoading(false)
                if (activity.addTicketsFaqDialogFragment == null) {
                    throw UninitializedPropertyAccessException(
                        "lateinit property addTicketsFaqDialogFragment has not been initialized"
                    )
                }
                return
            }
            23 -> {
                val activity = this.target as HelpAndSupportActivity
                val value: String = this.argument as String
                // The uploaded value is attached with the activity's current mediaType, so that
                // type must already be set when this runs.
                val model: HelpSupportViewModel = activity.getViewModel()
                val type: MediaType = activity.mediaType
                model.attachUploadedFile(value, type)
                return
            }
            24 -> {
                val activity = target as WebViewHistoryActivity
                Toast.makeText(
                    activity,
                    argument as String,
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            25 -> {
                val service: JobService = target as JobInfoSchedulerService
                val params: JobParameters = argument as JobParameters
                // Passing false tells JobScheduler that the job does not need to be rescheduled.
                service.jobFinished(params, false)
                return
            }
            26 -> {
                val ref = this.target as lb.p_2
                val deferredProvider = this.argument as gc.c_2
                // Only a ref still holding the marker value lb.p_2.d may be filled, so a second
                // call fails this check.
                check(ref.b == lb.p_2.d) { "provide() can be called only once." }
                val handler: gc.a?
                synchronized(ref) {
                    handler = ref.a
                    ref.a = null
                    ref.b = deferredProvider
                }
                handler!!.e(deferredProvider)
                return
            }
            27 -> {
                val lazySet = this.target as lb.o_2
                val provider = this.argument as gc.c_2
                synchronized(lazySet) {
                    // While b is null, providers are queued in a unresolved; once b exists, each
                    // provider is resolved at once with get() inside the lock.
                    if (lazySet.b == null) {
                        lazySet.a.add(provider)
                    } else {
                        lazySet.b.add(provider.get())
                    }
                }
                return
            }
            else -> {
                val factory = target as com.google.firebase.concurrent.a
                val task = argument as Runnable
                // Priority and policy are applied to the current thread before task runs, so they
                // hold for the task and for anything run later on that thread.
                android.os.Process.setThreadPriority(factory.c)
                val policy = factory.d
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
                return
            }
        }
    }
}
