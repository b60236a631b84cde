/*
 * Packs eighteen unrelated deferred actions into one Runnable. The constructor's a picks the
 * action in run(), and b, c and d carry that action's arguments as untyped values, which are cast
 * to the types it needs. The fields are fixed at construction, so a posted g_2 always performs the
 * same action. A wrong argument type fails with ClassCastException only when run() executes, not
 * when the object is built.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.F
import androidx.fragment.app.M
import androidx.fragment.app.enterTransitionCallback
import androidx.lifecycle.f
import androidx.lifecycle.j
import com.teltedex.driver.R
import com.teltedex.driver.ui.home.HomeDashBoardFragment
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.wallet.MyWalletFragment
import com.google.android.gms.internal.measurement.r4
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.razorpay.PaymentData
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import retrofit2.I0
import tasks.Task

/**
 * a selects the branch in run(); b, c and d mean different things for each branch, e.g. for 0 they
 * are the camera, the executor and the callback.
 */
@Suppress("UNCHECKED_CAST")
class g_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                // The callback is added to the set and also stored in the map keyed by itself with
                // its executor, so the two collections stay paired; a null executor is stored as
                // is.
                val camera = b as o_2
                val executor = c as Executor?
                val callback = d as androidx.camera.core.impl.h_2?
                val callbacks = camera.P
                (callbacks.b as MutableSet<Any?>).add(callback)
                (callbacks.c as MutableMap<Any?, Any?>).put(callback, executor)
            }

            1 -> {
                androidx.camera.camera2.internal.compat.b_2.a(
                    (b as androidx.camera.camera2.internal.compat.k_2).a,
                    c as CameraCaptureSession?,
                    d as Surface?
                )
            }

            2 -> {
                // On a change from previous to current, the previous value is passed to j on
                // latest.b first, when present, and only then is current passed to f.
                val latest = b as r4
                val previous = c as androidx.camera.core.impl.j0?
                val current = d as androidx.camera.core.impl.j0?
                previous?.let { (latest.b as androidx.lifecycle.q0_2<Any?>).j(it) }
                (latest.b as androidx.lifecycle.q0_2<Any?>).f(current)
            }

            3 -> {
                val builder = b as g.a
                val result = c as rb.j1_2
                val executor = d as ThreadPoolExecutor
                // The loader's executor is set under the loader.d lock before c starts the load
                // with this pool. Any failure, including the missing font provider, goes to
                // result.H, and the pool is shut down on that path.
                try {
                    val compatConfig = androidx.camera.core.c_2.i(builder.b)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = compatConfig.a as p2.y_2
                    synchronized(loader.d) {
                        loader.f = executor
                    }
                    compatConfig.a.c(p2.o_2(result, executor))
                } catch (t: Throwable) {
                    result.H(t)
                    executor.shutdown()
                }
            }

            4 -> {
                val container = b as ViewGroup
                val view = c as View?
                val fragmentAnim = d as androidx.fragment.app.d_2
                // The view's transition on the container is ended before the operation's a is told
                // through c that the animation finished.
                container.endViewTransition(view)
                val op = fragmentAnim.c
                op.a.c(fragmentAnim)
            }

            5 -> {
                val inOperation = b as androidx.fragment.app.d2_2
                val outOperation = c as androidx.fragment.app.d2_2
                val manager = d as androidx.fragment.app.m_2
                val inFragment = inOperation.c
                val outFragment = outOperation.c
                // When manager.o is set the outgoing fragment's enter-transition callback runs,
                // otherwise the incoming one's, so exactly one of the two fragments is notified.
                val isPop = manager.o
                if (isPop) {
                    outFragment.enterTransitionCallback()
                } else {
                    inFragment.enterTransitionCallback()
                }
            }

            6 -> {
                androidx.fragment.app.t1_2.j(c as View?, d as Rect)
            }

            7 -> {
                b as androidx.room.y_2
                c as String
                d as List<*>
                // This branch always throws.
                throw NullPointerException()
            }

            8 -> {
                val activity = b as MainActivity
                val payload = c as String?
                val razorpayData = d as PaymentData?
                val currentFragment = activity.supportFragmentManager
                    .F(R.id.nav_host_fragment)
                    ?.childFragmentManager
                    ?.M()
                    ?.firstOrNull()
                // Only the first child fragment of the nav host is checked. If the host or its
                // children are absent, or that fragment is not a MyWalletFragment, the payment
                // result is dropped.
                if (currentFragment != null && currentFragment !is HomeDashBoardFragment && currentFragment is MyWalletFragment) {
                    currentFragment.onPaymentSuccess(payload, razorpayData)
                }
            }

            9 -> {
                val callable = b as Callable<*>
                val executor = c as Executor?
                val source = d as y9.j_2<Any?>
                // The callable must return a Task, whose completion reaches source through a
                // listener run on executor; an exception thrown by call() itself fails source
                // directly.
                try {
                    (callable.call() as Task<Any?>).f(
                        executor,
                        com.google.firebase.crashlytics.internal.common.z_2(1, source)
                    )
                } catch (e: Exception) {
                    source.a(e)
                }
            }

            10 -> {
                val handler = b as mc.g_2
                val intent = c as Intent?
                val source = d as y9.j_2<Any?>
                // finally makes source.b(null) run even when handler.b throws, so source completes
                // either way while the exception still leaves run().
                try {
                    handler.b(intent)
                } finally {
                    source.b(null)
                }
            }

            11 -> {
                SessionManager.b(
                    b as SessionManager,
                    c as Context,
                    d as PerfSession
                )
            }

            12 -> {
                val manager = b as xc.f_2
                val processState = d as ApplicationProcessState?
                val logEvent = yc.e0_2.D()
                // Branches 12 to 14 differ only in payload. Each builds a fresh event, stores the
                // value from c in it through z, A or y, and passes the event with the process
                // state to manager.d.
                logEvent.k()
                yc.e0_2.z(logEvent.b as yc.e0_2, c as yc.o0_2)
                manager.d(logEvent, processState)
            }

            13 -> {
                val manager = b as xc.f_2
                val processState = d as ApplicationProcessState?
                val logEvent = yc.e0_2.D()
                logEvent.k()
                yc.e0_2.A(logEvent.b as yc.e0_2, c as yc.b0_2)
                manager.d(logEvent, processState)
            }

            14 -> {
                val manager = b as xc.f_2
                val processState = d as ApplicationProcessState?
                val logEvent = yc.e0_2.D()
                logEvent.k()
                yc.e0_2.y(logEvent.b as yc.e0_2, c as yc.t_2)
                manager.d(logEvent, processState)
            }

            15 -> {
                val client = b as com.google.firebase.remoteconfig.g_2
                val parameterKey = c as String
                val bundle = d as ad.e_2
                val logger = client.a
                // Logging stops without effect when no analytics instance is available, when
                // either JSON object in bundle has no entries, when the key has no entry, or when
                // its choiceId is blank.
                val analytics = ((logger.b as gc.c_2<*>).get() as ib.b_2?) ?: return
                if (bundle.e.length() < 1 || bundle.b.length() < 1) {
                    return
                }
                val armObject = bundle.e.optJSONObject(parameterKey) ?: return
                val choiceId = armObject.optString("choiceId")
                if (choiceId.isEmpty()) {
                    return
                }
                // The last logged choiceId per key is kept in logger.c, and it is read and
                // replaced under that map's lock so concurrent runs log a choice once. Example:
                // key k with choice x logs, a second run with x returns, and a later run with y
                // logs again.
                synchronized(logger.c as MutableMap<Any?, Any?>) {
                    if (choiceId == (logger.c as MutableMap<Any?, Any?>).get(parameterKey)) {
                        return
                    }
                    (logger.c as MutableMap<Any?, Any?>).put(parameterKey, choiceId)
                }
                val assignmentEvent = Bundle()
                assignmentEvent.putString("arm_key", parameterKey)
                assignmentEvent.putString("arm_value", bundle.b.optString(parameterKey))
                assignmentEvent.putString("personalization_id", armObject.optString("personalizationId"))
                // arm_index falls back to -1 when armIndex is missing.
                assignmentEvent.putInt("arm_index", armObject.optInt("armIndex", -1))
                assignmentEvent.putString("group", armObject.optString("group"))
                (analytics as ib.c_2).a("fp", "personalization_assignment", assignmentEvent)
                // A second event carrying only the choiceId is logged after the assignment event.
                val impressionEvent = Bundle()
                impressionEvent.putString("_fpid", choiceId)
                analytics.a("fp", "_fpc", impressionEvent)
            }

            16 -> {
                val exceptionCatchingCall = b as retrofit2.h_2
                val callback = c as retrofit2.g_2<Any?>
                val response = d as retrofit2.n0_2<Any?>?
                val call = exceptionCatchingCall.c as retrofit2.m_2<Any?>
                // A canceled call reports failure with an IOException even if a response arrived;
                // otherwise the response, possibly null, goes to the success callback.
                if (call.b.I0()) {
                    callback.b(call, IOException("Canceled"))
                } else {
                    callback.a(call, response)
                }
            }

            else -> {
                // Any other value of a passes the error, possibly null, to the failure callback,
                // along with the wrapped call rather than the wrapper.
                val original = b as retrofit2.h_2
                val callback = c as retrofit2.g_2<Any?>
                val error = d as Throwable?
                callback.b(original.c as retrofit2.m_2<Any?>, error)
            }
        }
    }
}
