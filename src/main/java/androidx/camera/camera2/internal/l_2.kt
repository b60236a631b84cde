/*
 * A Runnable that picks one of many small tasks by the integer code a and runs it on the object b,
 * which each branch casts to the type it needs. The tasks release or close resources, shut down
 * executors and threads, step camera objects, recreate or focus Android views and activities, run
 * a lambda held in a Ref, reset Room state under locks, close streams and update a network cache
 * under a semaphore. Both fields are set once at construction, and each run reads them fresh. If b
 * does not match the type the code expects, the cast throws ClassCastException.
 */
package androidx.camera.camera2.internal

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.HandlerThread
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.ImageCaptureException
import holder.ResourceHolder
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.zip.ZipInputStream
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import recreate.ActivityRecreateCompat
import recreate.ActivityRecreateReflection
import recreate.OnResumeCallbacks
import utils.StreamUtils

class l_2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        // Codes with no branch of their own, such as 4, 17, 29 or negatives, fall to the else
        // branch and are cast as that branch expects.
        when (this.a) {
            0 -> (this.b as androidx.camera.core.impl.h_2).a()
            1 -> {
                val retryOpenTask = this.b as y_2
                // When retryOpenTask.b is true, the whole branch does nothing.
                if (!retryOpenTask.b) {
                    com.bumptech.glide.c_2.y(null, retryOpenTask.c.f.d == Camera2CameraImpl.InternalState.REOPENING)
                    // The result of c.c() picks which of f.t or f.u is called with true. Exactly
                    // one of them runs.
                    if (retryOpenTask.c.c()) {
                        retryOpenTask.c.f.t(true)
                    } else {
                        retryOpenTask.c.f.u(true)
                    }
                }
            }
            2 -> (this.b as p0_2).c()
            3 -> {
                val set = this.b as LinkedHashSet<d2_2>
                // triggers class initialization
                m1_2.c
                // A LinkedHashSet iterates in insertion order, so sessions are visited in the
                // order they were added. Each session is passed to its own e method.
                for (session in set) {
                    session.e(session)
                }
            }
            5 -> {
                val session = this.b as d2_2
                session.i(session)
            }
            6 -> f2_2.r(this.b as f2_2)
            7 -> androidx.camera.camera2.internal.compat.e_2.a((this.b as androidx.camera.camera2.internal.compat.x_2).b)
            8 -> (this.b as androidx.concurrent.futures.i_2).a(null)
            // shutdown stops new submissions and lets queued tasks finish. It does not wait for
            // them to finish.
            9 -> (this.b as ExecutorService).shutdown()
            10 -> {
                val request = this.b as androidx.camera.core.a0_2
                // triggers class initialization
                androidx.camera.core.i0.F
                // The exception carries error code 0 and a fixed message, and is delivered through
                // request.e.c.
                val exception = ImageCaptureException(0, "Request is canceled", null)
                request.e.c(exception)
            }
            11 -> (this.b as androidx.camera.core.e0_2).b()
            // quitSafely lets messages already due be handled before the looper stops. Posts made
            // after this are rejected.
            12 -> (this.b as HandlerThread).quitSafely()
            13 -> {
                val imageProxyCloser = this.b as androidx.camera.core.x0_2
                // Lock k serializes closers, and flag l makes the four calls run at most once. A
                // second run finds l true and skips them.
                synchronized(imageProxyCloser.k) {
                    if (!imageProxyCloser.l) {
                        imageProxyCloser.m.h()
                        imageProxyCloser.m.close()
                        imageProxyCloser.n.release()
                        imageProxyCloser.r.a()
                        // The flag is set only after all four calls return. If one of them throws,
                        // l stays false and a later run starts again from m.h().
                        imageProxyCloser.l = true
                    }
                }
            }
            // cancel(true) allows the thread running the future to be interrupted.
            14 -> (this.b as androidx.camera.core.k1_2).e.cancel(true)
            15 -> (this.b as Surface).release()
            16 -> {
                val cameraDeviceStateCallback = this.b as w_2
                // If the state has already left PENDING_OPEN, u is not called and the run has no
                // effect.
                if (cameraDeviceStateCallback.c.d == Camera2CameraImpl.InternalState.PENDING_OPEN) {
                    cameraDeviceStateCallback.c.u(false)
                }
            }
            18 -> {
                val resourceHolder = this.b as ResourceHolder
                // The handle is copied to a local, released, then cleared. A repeated run finds
                // null and does nothing.
                val handle = resourceHolder.handle
                if (handle != null) {
                    handle.release()
                    resourceHolder.handle = null
                }
            }
            19 -> androidx.compose.material.ripple.k_2.a(this.b as androidx.compose.material.ripple.k_2)
            20 -> androidx.compose.ui.text.input.g0_2.a(this.b as androidx.compose.ui.text.input.g0_2)
            21 -> {
                val activity = this.b as Activity
                // triggers class initialization
                ActivityRecreateCompat.initMarker
                // An activity that is already finishing is left untouched.
                if (!activity.isFinishing) {
                    val i = Build.VERSION.SDK_INT
                    var recreated = true
                    // On API 28 and above, only the plain recreate is used.
                    if (i >= 28) {
                        // triggers class initialization
                        ActivityRecreateReflection.activityThreadClass
                        activity.recreate()
                    } else {
                        // triggers class initialization
                        ActivityRecreateReflection.activityThreadClass
                        // on API 26 and 27 the activity is relaunched through the activity thread
                        val isApi26Or27 = i == 26 || i == 27
                        val relaunchMethod = ActivityRecreateReflection.relaunchMethod
                        recreated = false
                        if ((!isApi26Or27 || relaunchMethod != null) &&
                            (ActivityRecreateReflection.stopActivityMethod != null || ActivityRecreateReflection.stopActivityLegacyMethod != null)
                        ) {
                            try {
                                // A null token or a null activity thread leaves recreated false,
                                // which leads to the plain recreate.
                                val token = ActivityRecreateReflection.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreateReflection.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = OnResumeCallbacks(activity)
                                        // The callbacks are registered before the relaunch. The
                                        // first task is queued on mainHandler, so it runs when
                                        // that looper reaches it, not inline.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = ActivityRecreateReflection.mainHandler
                                        handler.post(androidx.appcompat.widget.k_2(callbacks, token, 2))
                                        try {
                                            if (isApi26Or27) {
                                                // The relaunch is invoked reflectively with the
                                                // token and fixed arguments. API levels below 26
                                                // take the else path instead.
                                                relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Because this post sits in finally, the task given
                                            // the application and callbacks is queued even if the
                                            // relaunch throws.
                                            handler.post(androidx.appcompat.widget.k_2(application, callbacks, 3))
                                        }
                                        // This line is reached only without an exception. Any
                                        // Throwable is swallowed by the catch below and leaves
                                        // recreated false.
                                        recreated = true
                                    }
                                }
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    // fall back to a plain recreate when the reflective path was not taken or failed
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }
            22 -> {
                val view = this.b as View
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
            }
            23 -> {
                val function0 = this.b as Ref.ObjectRef<Function0<Any>?>
                // The element is read once. If it is null nothing runs, and the lambda's result is
                // discarded.
                val lambda = function0.element
                lambda?.invoke()
            }
            24 -> androidx.fragment.app.m1_2.a(4, this.b as ArrayList<View>)
            25 -> androidx.fragment.app.f0.h(this.b as androidx.fragment.app.f0)
            26 -> {
                val invalidationTracker = this.b as androidx.room.q_2
                // Lock m is taken first, then the lock on state i. The code clears g, fills
                // state.b with false and sets state.d, then closes h if it is non-null.
                synchronized(invalidationTracker.m) {
                    invalidationTracker.g = false
                    val state = invalidationTracker.i
                    synchronized(state) {
                        java.util.Arrays.fill(state.b, false)
                        state.d = true
                        Unit
                    }
                    invalidationTracker.h?.close()
                }
            }
            27 -> {
                val zipInputStream = this.b as ZipInputStream
                // triggers class initialization
                com.airbnb.lottie.n_2.a_2
                StreamUtils.closeStream(zipInputStream)
            }
            28 -> {
                val inputStream = this.b as InputStream
                // triggers class initialization
                com.airbnb.lottie.n_2.a_2
                StreamUtils.closeStream(inputStream)
            }
            else -> {
                val lottieAnimationTask = this.b as com.airbnb.lottie.w_2
                // The semaphore O0 bounds concurrent updates through provider z.
                val semaphore = lottieAnimationTask.O0
                val lottieNetworkCacheProvider = lottieAnimationTask.z
                // With no provider, the task does nothing.
                if (lottieNetworkCacheProvider != null) {
                    try {
                        // If the thread is interrupted while waiting in acquire, no permit is
                        // taken and release is skipped. The catch then restores the interrupt
                        // flag.
                        semaphore.acquire()
                        try {
                            lottieNetworkCacheProvider.update(lottieAnimationTask.b.e())
                        } finally {
                            // Releasing in finally returns the permit even when update or b.e()
                            // throws.
                            semaphore.release()
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
    }
}
