/*
 * Bundles small stateless behaviors behind many interfaces, with the constructor's a choosing
 * which branch each method runs. One instance can act as a color transfer function, a constant or
 * list mapper, a result callback, a component factory, a state predicate or a task listener. A
 * given value of a is only meaningful for the interface the instance is passed as. Task completion
 * branches save a fetched token into preferences under device_token, while failures and
 * cancellations are ignored.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.TotalCaptureResult
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.x3_2
import lb.e
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers
import com.google.android.gms.internal.measurement.i4_2
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.SharedExecutors
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import tasks.Task

@Suppress("UNCHECKED_CAST")
class h0_2(@JvmField val a: Int) : k.a<Any?, Any?>, q0_2,
    androidx.compose.foundation.gestures.snapping.e_2,
    androidx.compose.ui.graphics.colorspace.i_2, l3.u_2, y9.f_2<Any?>, y9.d_2,
    androidx.activity.result.a<Any?>, y9.e_2, lb.e_2<Any?> {

    /**
     * Only 13 and 14 change the input; any other a returns d unchanged. Both work on the magnitude
     * and restore the sign with copySign, so negative input mirrors positive: -0.5 decodes to
     * about -0.214.
     */
    override fun a(d: Double): Double {
        var value = d
        when (a) {
            // sRGB encoding: linear to gamma-compressed
            13 -> {
                val p = if (value < 0.0) -value else value
                // Below the threshold the curve is linear and above it a power curve, inverting
                // branch 14, so encoding about 0.214 gives back about 0.5.
                value = Math.copySign(
                    if (p >= 0.0031308049535603718) {
                        (Math.pow(p, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    } else {
                        p / 0.07739938080495357
                    },
                    value
                )
            }

            // sRGB decoding: gamma-compressed to linear
            14 -> {
                val p = if (value < 0.0) -value else value
                return Math.copySign(
                    if (p >= 0.04045) {
                        // Example: p = 0.5 gives 0.9478673 * 0.5 + 0.0521327 = 0.5260663, which
                        // raised to 2.4 is about 0.214.
                        Math.pow(0.9478672985781991 * p + 0.05213270142180095, 2.4)
                    } else {
                        // Small inputs use the linear segment, e.g. 0.04 maps to about 0.0031.
                        0.07739938080495357 * p
                    },
                    value
                )
            }

            else -> {
            }
        }
        return value
    }

    /**
     * Every branch casts its input, so a wrong type throws ClassCastException. The output is
     * constant except in branch 2, which is true when any list element equals Boolean true.
     */
    override fun apply_2(invoke: Any?): Any? {
        return when (a) {
            0 -> {
                invoke as Void?
                true
            }

            2 -> {
                (invoke as List<*>).contains(true)
            }

            4 -> {
                invoke as TotalCaptureResult?
                false
            }

            6 -> {
                invoke as List<*>?
                null
            }

            7 -> {
                invoke as List<*>?
                null
            }

            else -> {
                invoke as Void?
                null
            }
        }
    }

    override fun b(error: Exception) {
        // Failures are ignored.
    }

    /**
     * Each branch casts the result, so a wrong result type throws ClassCastException; no branch
     * changes any state.
     */
    override fun c(result: Any?) {
        when (a) {
            0 -> {
                val permissions = result as Map<String, Boolean>
                permissions.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false)
            }

            1 -> {
                result as ActivityResult
            }

            else -> {
                result as ActivityResult
            }
        }
    }

    /**
     * Each branch creates or fetches one component for the container; branches 1 to 4 return
     * shared executors and do not read container.
     */
    override fun d(container: x3_2): Any? {
        return when (a) {
            0 -> {
                AbtRegistrar.a(container)
            }

            1 -> {
                SharedExecutors.a.get()
            }

            2 -> {
                SharedExecutors.c.get()
            }

            3 -> {
                SharedExecutors.b.get()
            }

            4 -> {
                UiExecutor.INSTANCE
            }

            5 -> {
                TransportRegistrar.a(container)
            }

            6 -> {
                FirebaseInstallationsRegistrar.a(container)
            }

            7 -> {
                FirebaseMessagingRegistrar.a(container)
            }

            8 -> {
                FirebasePerfRegistrar.a(container)
            }

            9 -> {
                // The zc.a entries are fetched from container on every call, while the registrar
                // paired with them is one instance shared for the whole process.
                val entries = container.e(lb.r_2.a(zc.a::class.java))
                // Lazily created shared instance, guarded by double-checked locking.
                var registrar = zc.c_2.c
                if (registrar == null) {
                    synchronized(zc.c_2::class.java) {
                        registrar = zc.c_2.c
                        if (registrar == null) {
                            registrar = zc.c_2(0)
                            zc.c_2.c = registrar
                        }
                    }
                }
                zc.b_2(entries, registrar)
            }

            10 -> {
                FirebaseSessionsRegistrar.e(container)
            }

            11 -> {
                FirebaseSessionsRegistrar.b(container)
            }

            12 -> {
                FirebaseSessionsRegistrar.d(container)
            }

            13 -> {
                FirebaseSessionsRegistrar.f(container)
            }

            14 -> {
                FirebaseSessionsRegistrar.c(container)
            }

            else -> {
                FirebaseSessionsRegistrar.a(container)
            }
        }
    }

    /**
     * Branches 9 and 10 need only c; every other value of a also requires d.
     */
    fun e(state: androidx.camera.core.impl.d1_2): Boolean {
        when (a) {
            9 -> return state.c
            10 -> return state.c
            else -> {
                return state.d && state.c
            }
        }
    }

    override fun onCanceled() {
        // Cancellation is ignored.
    }

    /**
     * Branches 0, 1, 3, 5 and any unlisted a save the token only when task.m() is true, and 2, 4
     * and 6 do nothing. A successful task with a null result throws NullPointerException at
     * token!!, and missing preferences throw UninitializedPropertyAccessException, in both cases
     * before anything is written.
     */
    override fun onComplete(task: Task<Any?>) {
        when (a) {
            0 -> {
                if (task.m()) {
                    val token = task.k() as String?
                    token!!
                    val preferences = i4_2.d
                        ?: throw UninitializedPropertyAccessException("lateinit property preferences has not been initialized")
                    LedgerScreenHelpers.putPreference(preferences, "device_token", token)
                }
            }

            1 -> {
                if (task.m()) {
                    val token = task.k() as String?
                    i4_2.G()
                    token!!
                    val preferences = i4_2.d
                        ?: throw UninitializedPropertyAccessException("lateinit property preferences has not been initialized")
                    LedgerScreenHelpers.putPreference(preferences, "device_token", token)
                }
            }

            2 -> {
            }

            3 -> {
                if (task.m()) {
                    val token = task.k() as String?
                    token!!
                    val preferences = i4_2.d
                        ?: throw UninitializedPropertyAccessException("lateinit property preferences has not been initialized")
                    LedgerScreenHelpers.putPreference(preferences, "device_token", token)
                }
            }

            4 -> {
            }

            5 -> {
                if (task.m()) {
                    val token = task.k() as String?
                    token!!
                    val preferences = i4_2.d
                        ?: throw UninitializedPropertyAccessException("lateinit property preferences has not been initialized")
                    LedgerScreenHelpers.putPreference(preferences, "device_token", token)
                }
            }

            6 -> {
            }

            else -> {
                if (task.m()) {
                    val token = task.k() as String?
                    token!!
                    val preferences = i4_2.d
                        ?: throw UninitializedPropertyAccessException("lateinit property preferences has not been initialized")
                    LedgerScreenHelpers.putPreference(preferences, "device_token", token)
                }
            }
        }
    }
}
