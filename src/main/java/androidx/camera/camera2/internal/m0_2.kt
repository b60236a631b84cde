/*
 * Routes several unrelated callbacks through one class: the int a_2 picks a branch, and b and c
 * hold that branch's two inputs, cast to the needed type inside each method. runDatabaseWork
 * deletes event rows or logs dropped-event counts. dispatchEvent forwards one event to two
 * handlers. onComplete applies fetched remote config at splash or hands an intent on. s starts
 * camera or future work tied to a completer and returns a label string. then records the fetch
 * status, chains a fetch, clears a pending url, or falls back to a(), which reads a config-update
 * stream. An instance must be built with the a_2 that matches the interface it is called through;
 * otherwise a branch casts b and c to the wrong types and throws ClassCastException.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.os.SystemClock
import android.util.Size
import android.view.Surface

import androidx.camera.camera2.internal.compat.f_2
import androidx.camera.core.a1_2
import androidx.camera.core.d0_2
import androidx.camera.core.i0
import androidx.camera.core.p_2
import androidx.camera.core.z_2
import androidx.concurrent.futures.i_2
import androidx.concurrent.futures.j_2
import androidx.concurrent.futures.a

import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers
import com.teltedex.driver.ui.splash.SplashActivity
import com.teltedex.driver.ui.splash.SplashActivityHolder
import com.teltedex.driver.utils.UpdateDialog
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException

import java.io.IOException
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.concurrent.Executor

import org.json.JSONException
import org.json.JSONObject

import binding.DriverItemBinding
import callbacks.CompleterCallback
import config.FetchStatusStore
import config.RemoteConfigFetcher
import config.RemoteConfigRepository
import events.Event
import events.EventHandler
import futures.FailedFuture
import futures.FutureChain
import helpers.CalendarHelper
import messaging.IntentHandler
import messaging.PendingRequestStore
import persistence.EventDatabase
import preview.TextureViewSurface
import provider.CameraProviderHolder
import quirks.MaxQuality
import quirks.QuirkLookup
import scheduling.DroppedEventRecord
import scheduling.EventLogStore
import surface.SurfaceFutureHolder
import synchronization.DatabaseWork
import tasks.Continuation2
import tasks.OnCompleteListener
import tasks.Task
import tasks.TaskImpl

/**
 * a_2 selects the branch in every method except dispatchEvent and a(), which ignore it. b and c
 * are untyped so one class can carry any pair of inputs. Each branch casts them at call time, so a
 * mismatched pair fails only when that branch runs.
 */
class m0_2(@JvmField val a_2: Int, @JvmField val b: Any?, @JvmField val c: Any?) : j_2, DatabaseWork, EventHandler, OnCompleteListener, Continuation2
{
    // Runs once the task for an HTTP connection has finished. On success it marks the fetcher in
    // progress. For a 200 response it resets retries and backoff and reads updates from the
    // stream. On every exit the connection is closed, inProgress is cleared, and the response code
    // decides what comes next: null or retryable records a failure time and reconnects, 200
    // reconnects, anything else reports a server exception. Normal and IOException exits return a
    // completed null task.
    private fun a(): TaskImpl<Any?>
    {
        val backendService = b as RemoteConfigFetcher
        val httpUrlConnectionTask = c as Task<HttpURLConnection>
        var networkError: Boolean
        var connection: HttpURLConnection? = null
        var responseCode: Int? = null
        try {
            if (!httpUrlConnectionTask.isSuccessful) {
                // A failed connection task becomes an IOException so it takes the same cleanup
                // path below with responseCode still null, which counts as a network error.
                throw IOException(httpUrlConnectionTask.exception)
            }

            // inProgress is written under the fetcher's monitor. Every exit path below clears it
            // again under the same lock.
            synchronized(backendService) { backendService.inProgress = true }

            connection = httpUrlConnectionTask.result
            // responseCode is set before any body is read, so a later IOException is classified by
            // the server's status. If reading the code itself throws, it stays null.
            responseCode = connection!!.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // A 200 restores retriesRemaining to 8 and clears the stored backoff before the
                // stream is read.
                synchronized(backendService) { backendService.retriesRemaining = 8 }

                backendService.statusStore.setBackoff(0, FetchStatusStore.NO_BACKOFF)

                val input = backendService.openStream(connection)
                val streamConnection = input.connection
                // When the opened stream has no connection, nothing is read and control falls
                // through to the shared cleanup.
                if (streamConnection != null) {
                    try {
                        val inputStream = streamConnection.inputStream
                        // Read errors are swallowed here. The stream connection is disconnected in
                        // finally whether or not reading succeeds; the outer connection is closed
                        // separately afterwards.
                        input.readUpdates(inputStream)
                        inputStream.close()
                    } catch (e: IOException) {
                    } finally {
                        streamConnection.disconnect()
                    }
                }
            }
        } catch (e: IOException) {
            RemoteConfigFetcher.closeConnection(connection)
            synchronized(backendService) { backendService.inProgress = false }

            // Example: a failed connection task leaves responseCode null, so networkError is true,
            // a failure time is recorded and a reconnect is scheduled. A code that isRetryable
            // rejects, other than 200, goes to the error branch instead.
            networkError = responseCode == null || RemoteConfigFetcher.isRetryable(responseCode)
            if (networkError) {
                val refreshTime = Date(System.currentTimeMillis())
                backendService.recordFailure(refreshTime)
            }

            // A 200 is never reported as an error here; like a network error it leads to
            // scheduleReconnect.
            if (networkError || responseCode == HttpURLConnection.HTTP_OK) {
                backendService.scheduleReconnect()
            } else {
                var message = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode
                )
                // For 403 the error stream's message replaces the generic text. connection is
                // non-null here because responseCode can only be set after connection is assigned.
                if (responseCode == HttpURLConnection.HTTP_FORBIDDEN)
                    message = RemoteConfigFetcher.readErrorMessage(connection!!.errorStream)
                // The error is passed to notifyError rather than thrown, so the method still
                // returns a completed null task.
                backendService.notifyError(FirebaseRemoteConfigServerException(
                    responseCode!!, message, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR)
                )
            }
            return LedgerScreenHelpers.forResult(null)
        } catch (e: Throwable) {
            RemoteConfigFetcher.closeConnection(connection)
            synchronized(backendService) { backendService.inProgress = false }

            networkError = responseCode == null || RemoteConfigFetcher.isRetryable(responseCode)
            if (networkError) {
                val refreshTime = Date(System.currentTimeMillis())
                backendService.recordFailure(refreshTime)
            }

            if (networkError || responseCode == HttpURLConnection.HTTP_OK) {
                backendService.scheduleReconnect()
            } else {
                var message = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode
                )
                if (responseCode == HttpURLConnection.HTTP_FORBIDDEN)
                    message = RemoteConfigFetcher.readErrorMessage(connection!!.errorStream)
                backendService.notifyError(FirebaseRemoteConfigServerException(
                    responseCode!!, message, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR)
                )
            }
            throw e
        }
        // Normal exit repeats the catch-block cleanup, so inProgress is cleared and the response
        // code is classified on every path.
        RemoteConfigFetcher.closeConnection(connection)
        synchronized(backendService) { backendService.inProgress = false }

        networkError = responseCode == null || RemoteConfigFetcher.isRetryable(responseCode)
        if (networkError) {
            val refreshTime = Date(System.currentTimeMillis())
            backendService.recordFailure(refreshTime)
        }

        if (networkError || responseCode == HttpURLConnection.HTTP_OK) {
            backendService.scheduleReconnect()
        } else {
            var message = String.format(
                "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                responseCode
            )
            if (responseCode == HttpURLConnection.HTTP_FORBIDDEN)
                message = RemoteConfigFetcher.readErrorMessage(connection!!.errorStream)
            backendService.notifyError(FirebaseRemoteConfigServerException(
                responseCode!!, message, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR)
            )
        }
        return LedgerScreenHelpers.forResult(null)
    }

    // Branch 8 deletes the events whose ids are in c. Any other a_2 treats c as a map from name to
    // count and logs one dropped-event record per entry with reason INVALID_PAYLOD. Both branches
    // return null.
    override fun runDatabaseWork(): Any? {
        val arg = c
        val obj = b
        when (a_2) {
            8 -> {
                val dbStore = obj as EventLogStore
                val spans = arg as Iterable<*>
                val db = dbStore.eventStore as EventDatabase
                // With no ids, no statement is compiled or run, so the database is left untouched.
                if (spans.iterator().hasNext()) {
                    val additionalString = EventDatabase.toInClause(spans)
                    val query = "DELETE FROM events WHERE _id in $additionalString"
                    db.getDatabase().compileStatement(query).execute()
                }
                return null
            }
            else -> {
                val dbStore1 = obj as EventLogStore
                val countsMap = arg as Map<String, Int>
                // Each entry becomes its own record. For example, {"a"=2, "b"=5} logs two records
                // with counts 2 and 5, widened to Long.
                for ((key, value) in countsMap) {
                    val total = value.toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    (dbStore1.metricsStore as EventDatabase)
                            .logDroppedEvent(DroppedEventRecord(key, total, reason))
                }
                return null
            }
        }
    }

    // Fans one event out to both handlers in order, b before c. If the first throws, the second is
    // not called.
    override fun dispatchEvent(event: Event<*>) {
        val handler1 = b as EventHandler
        val handler2 = c as EventHandler
        handler1.dispatchEvent(event)
        handler2.dispatchEvent(event)
    }

    // Branch 0 runs when the remote config task finishes at splash. Any other a_2 passes the
    // intent in c to the handler in b.
    override fun onComplete(task: Task<*>) {
        val activity = c
        val firebase = b
        when (a_2) {
            0 -> {
                activity as SplashActivity
                // A failed task skips all config handling and goes straight to navigateNext.
                if (task.isSuccessful) {
                    val fetchedConfigs = firebase as com.google.firebase.remoteconfig.e_2
                    val configValues = fetchedConfigs.f
                    val activatedCache = configValues.activatedCache
                    val activated = activatedCache.getCached()
                    var updated: Long? = null
                    if (activated != null) {
                        try {
                            // force_update is read from the activated config first. A JSON error
                            // leaves it null so the defaults are tried.
                            updated = activated.json.getLong("force_update")
                        } catch (e: JSONException) {
                            // A missing or non-numeric value counts as absent.
                        }
                    }

                    // appVersion stays 0 when neither the activated nor the default config holds a
                    // numeric force_update, and 0 never passes the check below.
                    var appVersion = 0L
                    if (updated != null) {
                        // Listeners are notified only when the activated value is used, not when a
                        // default supplies it.
                        configValues.notifyListeners(activatedCache.getCached(), "force_update")
                        appVersion = updated
                    } else {
                        val defaultConfig = configValues.defaultsCache.getCached()
                        var defaultVersion: Long? = null
                        if (defaultConfig != null) {
                            try {
                                defaultVersion = defaultConfig.json.getLong("force_update")
                            } catch (e: JSONException) {
                                // A missing or non-numeric value counts as absent.
                            }
                        }
                        if (defaultVersion != null) {
                            appVersion = defaultVersion
                        } else {
                            String.format(
                                "No value of type '%s' exists for parameter key '%s'.", "Long", "force_update"
                            )
                        }
                    }

                    // base_url and ticket_data are stored in preferences on every successful task,
                    // whatever force_update holds.
                    val customUrl = fetchedConfigs.d("base_url")
                    val ticketData = fetchedConfigs.d("ticket_data")
                    LedgerScreenHelpers.putPreference(i4_2.d, "custom_base_url", customUrl)
                    LedgerScreenHelpers.putPreference(i4_2.d, "ticket_json_string", ticketData)
                    // Update URL setup
                    val dynamicUrl = fetchedConfigs.d("dynamicUrl")
                    // dynamicUrl is parsed only when non-empty; a non-JSON value throws
                    // JSONException out of this callback. isUpdateUrl must be present and true
                    // before apiUrl and webUrl, which must both exist, overwrite the two statics.
                    if (dynamicUrl.isNotEmpty()) {
                        val obj = JSONObject(dynamicUrl)
                        if (obj.has("isUpdateUrl") && obj.getBoolean("isUpdateUrl")) {
                            l0_2.c = obj.getString("apiUrl")
                            l0_2.d = obj.getString("webUrl")
                        }
                    }

                    // A remote value above 64 forces the update dialog
                    if (appVersion > 64L) {
                        // Example: a force_update of 65 shows the dialog and returns without
                        // calling navigateNext. A value of 64 or below, or none, continues to
                        // navigateNext.
                        UpdateDialog(
                            activity, SplashActivityHolder(activity as SplashActivity)
                        ).show()
                        return
                    }
                }
                activity.navigateNext()
                return
            }
            else -> {
                val handler = firebase as IntentHandler
                val intent = activity as Intent
                handler.handleIntent(intent)
                return
            }
        }
    }

    // Each branch stores completer or passes it on, so other code can finish the future later, and
    // returns a string label. The else branch returns c itself as the label.
    override fun s(completer: i_2): Any? {
        when (a_2) {
            0 -> {
                val basic = b as o0_2
                val request = c as a1_2
                // Branch 0 passes completer, together with b, into m_2 and hands the result to
                // request.g; nothing is completed here.
                request.g(m_2(basic, completer))
                return "submitStillCapture"
            }
            2 -> {
                val cameraInfo = b as p_2
                val context = c as Context
                val executor: Executor = cameraInfo.d
                // elapsedRealtime is monotonic and unaffected by wall-clock changes. It is taken
                // before the work is posted and travels with the executor, context and completer
                // into the task on cameraInfo's executor.
                val initialTime = SystemClock.elapsedRealtime()
                executor.execute(f_2(
                    cameraInfo, context, executor, completer,
                    initialTime, 1)
                )
                return "CameraX initInternal"
            }
            // Branch 3 builds one capture request per capture stage and submits them. Bundle
            // checks fail by producing a FailedFuture instead of throwing, so completer is still
            // wired to the outcome below.
            3 -> {
                val imageCapture = b as i0
                val inputPair = c as d0_2
                val future: com.google.common.util.concurrent.j0
                imageCapture.y.k(e_2(completer, 2), androidx.camera.core.impl.utils.executor.f_2.w())
                imageCapture.G()
                i4_2.v("ImageCapture")
                val requests = ArrayList<Any?>()

                // When z is set, several stages are allowed up to u, provided v is present.
                // Without z, at most one stage is allowed.
                if (imageCapture.z != null) {
                    val bundle = imageCapture.A(CalendarHelper.defaultCaptureBundle())
                    val stages = bundle.a
                    if (stages == null) {
                        future = FailedFuture(IllegalArgumentException(
                            "ImageCapture has CaptureBundle with null capture stages"
                        ))
                    } else {
                        // Example: with v null and 2 stages the future fails. With v set and u
                        // equal to 3, 4 stages fail the size check and 3 stages proceed.
                        if (imageCapture.v == null && stages.size > 1) {
                            future = FailedFuture(IllegalArgumentException(
                                "No CaptureProcessor can be found to process the images captured for multiple CaptureStages."
                            ))
                        } else if (stages.size > imageCapture.u) {
                            future = FailedFuture(IllegalArgumentException(
                                "ImageCapture has CaptureStages > Max CaptureStage size"
                            ))
                        } else {
                            imageCapture.z.g(bundle)
                            val processor = imageCapture.z
                            val callbackExecutor = androidx.camera.core.impl.utils.executor.f_2.m()
                            val listener = e_2(inputPair, 8)
                            // The executor and listener are set together under processor.a, so
                            // code reading them under that lock sees a matching pair.
                            synchronized(processor.a) {
                                processor.L = callbackExecutor
                                processor.I = listener
                            }

                            val tagName = imageCapture.z.z

                            // Every request starts from the same settings taken from s, x and C.
                            // Only the stage's own options and the tag below differ between
                            // requests.
                            for (captureStage in stages as List<androidx.camera.core.impl.v_2>) {
                                val builder = a1_2()
                                builder.a = imageCapture.s.c
                                builder.l(imageCapture.s.b)
                                builder.d(Collections.unmodifiableList(imageCapture.x.f))
                                builder.m(imageCapture.C)

                                // Rotation and quality are set only for JPEG output. Rotation is
                                // left out when the MaxQuality quirk is present; the quality value
                                // from inputPair.b is set either way.
                                if (imageCapture.e() == ImageFormat.JPEG) {
                                    val rotation = androidx.camera.core.impl.t_2.h
                                    val skipRotation = QuirkLookup.get(MaxQuality::class.java) != null
                                    if (!skipRotation) {
                                        (builder.d as androidx.camera.core.impl.m0_2).p(rotation, inputPair.a_2)
                                    }

                                    val option = androidx.camera.core.impl.t_2.i
                                    val arg1 = inputPair.b
                                    (builder.d as androidx.camera.core.impl.m0_2).p(option, arg1)
                                }

                                builder.l(captureStage.a.b)

                                // On the z path each request is tagged with its stage's id, so the
                                // processor can match each image to its stage.
                                if (tagName != null) {
                                    (builder.f as androidx.camera.core.impl.n0_2).a.put(tagName, captureStage.id)
                                }
                                builder.g(imageCapture.B)

                                requests.add(builder.n())
                            }

                            future = imageCapture.H(requests)
                        }
                    }
                } else {
                    val bundle = imageCapture.A(CalendarHelper.defaultCaptureBundle())
                    val stages = bundle.a
                    if (stages == null) {
                        future = FailedFuture(IllegalArgumentException(
                            "ImageCapture has CaptureBundle with null capture stages"
                        ))
                    } else {
                        // As the message says, without z a bundle of more than one stage is
                        // rejected. Zero stages passes and reaches H with an empty list.
                        if (stages.size > 1) {
                            future = FailedFuture(IllegalArgumentException(
                                "ImageCapture have no CaptureProcess set with CaptureBundle size > 1."
                            ))
                        } else {
                            for (captureStage in stages as List<androidx.camera.core.impl.v_2>) {
                                val builder = a1_2()
                                builder.a = imageCapture.s.c
                                builder.l(imageCapture.s.b)
                                builder.d(Collections.unmodifiableList(imageCapture.x.f))
                                builder.m(imageCapture.C)

                                if (imageCapture.e() == ImageFormat.JPEG) {
                                    val rotation = androidx.camera.core.impl.t_2.h
                                    val skipRotation = QuirkLookup.get(MaxQuality::class.java) != null
                                    if (!skipRotation) {
                                        (builder.d as androidx.camera.core.impl.m0_2).p(rotation, inputPair.a_2)
                                    }
                                    val qualityInner = androidx.camera.core.impl.t_2.i
                                    val argInner = inputPair.b
                                    (builder.d as androidx.camera.core.impl.m0_2).p(qualityInner, argInner)
                                }

                                builder.l(captureStage.a.b)
                                builder.g(imageCapture.B)

                                requests.add(builder.n())
                            }
                            future = imageCapture.H(requests)
                        }
                    }
                }

                // Every path reaches here, including each FailedFuture. future is always passed to
                // s4_2.h with a binding that carries completer, and is also wrapped for
                // completer.c.
                s4_2.h(future, DriverItemBinding(imageCapture, completer, 4), imageCapture.r)
                val imageCaptureFuture = z_2(future, 0)
                val executor = androidx.camera.core.impl.utils.executor.f_2.m()
                val cx = completer.c
                // When completer.c is null, the wrapped future is not attached.
                if (cx != null) {
                    cx.a(imageCaptureFuture, executor)
                }
                return "takePictureInternal"
            }
            4 -> {
                val videoState = b as SurfaceFutureHolder
                val size = c as Size
                // Branch 4 only stores completer on the holder so code holding it can complete it
                // later. The label includes the size and the holder's hash code.
                videoState.completer = completer
                return "SettableFuture size: $size hashCode: ${videoState.hashCode()}"
            }
            5 -> {
                val providerSafely = b as CameraProviderHolder
                val context = c as p_2
                // Under the provider's lock, initFuture is transformed and a callback carrying
                // completer is attached. The label is returned while the lock is still held, and
                // the lock is released on return.
                synchronized(providerSafely.lock) {
                    val future = providerSafely.initFuture
                    val unregisterFuture = FutureChain.from(future).transform(
                        e_2(context, 2),
                        androidx.camera.core.impl.utils.executor.f_2.m()
                    )

                    s4_2.h(
                        unregisterFuture,
                        com.google.common.reflect.w_2(providerSafely, 7, completer, context),
                        androidx.camera.core.impl.utils.executor.f_2.m()
                    )

                    return "ProcessCameraProvider-initializeCameraX"
                }
            }
            6 -> {
                val adapterView = b as TextureViewSurface
                val outSurface = c as Surface

                i4_2.v("TextureViewImpl")
                // Branch 6 offers the surface in c to the request and passes completer inside a
                // callback. The label names both the request and the surface.
                adapterView.surfaceRequest.a(
                    outSurface, androidx.camera.core.impl.utils.executor.f_2.m(), CompleterCallback(completer, 3)
                )
                return "provideSurface[request=${adapterView.surfaceRequest} surface=$outSurface]"
            }
            else -> {
                // Any other a_2 forwards the continuation, the state and completer to a helper and
                // uses the state itself as the label.
                val continuation = b as kotlinx.coroutines.j0
                val state = c
                androidx.privacysandbox.ads.adservices.java.internal.a.a(continuation, state, completer)
                return state
            }
        }
    }

    // Branch 11 drops the url from the pending set and passes the task through unchanged. Branch
    // 12 records the fetch outcome. Branch 13 chains fetchIfNeeded with 0L as its first argument.
    // Any other a_2 runs a().
    override fun then(task: Task<*>): Any? {
        when (a_2) {
            11 -> {
                val loader = b as PendingRequestStore
                val url = c as String
                // The url is removed under the loader's lock on success and failure alike.
                synchronized(loader) { loader.pending.remove(url) }
                return task
            }
            12 -> {
                val store = b as RemoteConfigRepository
                val date = c as Date
                // Success writes status -1 and the fetch time from c. Failure writes 2 for a
                // throttled fetch and 1 otherwise, leaving the last fetch time untouched. A failed
                // task with a null exception writes nothing.
                if (task.isSuccessful) {
                    val fetcher = store.statusStore
                    synchronized(fetcher.lock) {
                        // Both keys go through one editor and apply(), so they are committed
                        // together and written to disk asynchronously, while the store's lock is
                        // held.
                        fetcher.prefs.edit()
                           .putInt("last_fetch_status", -1)
                           .putLong("last_fetch_time_in_millis", date.time)
                           .apply()
                    }
                } else {
                    val error = task.exception
                    if (error != null) {
                        val throttlingError = error is FirebaseRemoteConfigFetchThrottledException
                        val statusStore = store.statusStore
                        if (throttlingError) {
                            synchronized(statusStore.lock) {
                                statusStore.prefs.edit().putInt(
                                    "last_fetch_status", 2
                                )
                                    .apply()
                            }
                        } else {
                            synchronized(statusStore.lock) {
                                statusStore.prefs.edit()
                                    .putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                return task
            }
            13 -> {
                val store = b as RemoteConfigRepository
                val config = c as Map<String, Any>
                return store.fetchIfNeeded(0L, task, config)
            }
            else -> return a()
        }
    }
}
