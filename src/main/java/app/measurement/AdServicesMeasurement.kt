/*
 * Wraps the platform MeasurementManager in suspend functions that override the superclass's
 * members. The manager is looked up once from the Context when the object is built. Source
 * registration, trigger registration and the API-status query each open
 * suspendCancellableCoroutine. Each passes the platform method a MeasurementCallback and the
 * continuation run through k_2.a, so the coroutine waits until that continuation is resumed.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent

import androidx.camera.core.impl.utils.executor.f_2
import androidx.compose.ui.text.input.c_2
import androidx.core.os.k_2

import callbacks.MeasurementCallback

import kotlinx.coroutines.suspendCancellableCoroutine

class AdServicesMeasurement(context: Context) : f_2() {
    /**
     * If getSystemService yields null, the non-null declared type makes construction throw.
     */
    val measurementManager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    override suspend fun D(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ) {
        // inputEvent is passed on unchanged; a null event makes the platform record the source as
        // a view rather than a click.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(
                attributionSource,
                inputEvent,
                MeasurementCallback(6),
                k_2.a(continuation)
            )
        }
    }

    override suspend fun E(trigger: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(
                trigger,
                MeasurementCallback(3),
                k_2.a(continuation)
            )
        }
    }

    override suspend fun F(webSourceRequest: WebSourceRequest) {
        suspendCancellableCoroutine<Any> {
            c_2.i()
            throw NullPointerException()
        }
    }

    override suspend fun G(webTriggerRequest: WebTriggerRequest) {
        suspendCancellableCoroutine<Any> {
            c_2.j()
            throw NullPointerException()
        }
    }

    override suspend fun i(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Any> {
            c_2.c()
            throw NullPointerException()
        }
    }

    /**
     * The Int returned is whatever value resumes the continuation, with no mapping added here.
     */
    override suspend fun q(): Int {
        return suspendCancellableCoroutine { continuation ->
            measurementManager.getMeasurementApiStatus(
                MeasurementCallback(2),
                k_2.a(continuation)
            )
        }
    }
}
