/*
 * Uploads a batch of files at the same time by HTTP PUT with OkHttp, each to the URL at the same
 * index, and reports the outcome through a callback. startUpload stores the files, URLs and
 * callback in fields and resets the per-file results to false. It then launches a coroutine that
 * starts one async PUT per non-null file inside a supervisorScope, so one failed request does not
 * cancel the others. Responses are awaited in launch order: a success marks the file's result, and
 * an error status or exception calls onUploadFailed.
 */
package com.bs.imageuploadmodule

import android.webkit.MimeTypeMap
import com.teltedex.driver.ui.camera.SupportActivityCallback
import com.google.android.gms.internal.measurement.n4_2
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.r0_2
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okhttp3.internal.connection.RealCall

class FileUploader {

    private var currentIndex = -1
    private lateinit var files: Array<File?>
    /**
     * Holds one entry per file, true only after that file's PUT returned a successful status;
     * slots for null files stay false.
     */
    private var results: Array<Boolean?>? = null
    private var uploadUrls : ArrayList<String> ? = null
    /**
     * Read again from the field each time the coroutine reports, so it is the callback of the
     * latest startUpload call.
     */
    @JvmField var callback : UploadErrorCallback ? = null
    private val scope = CoroutineScope(n4_2.d())
    private val exceptionHandler = UploadExceptionHandler(this)

    /**
     * A URL list shorter than files makes get throw inside that file's async block, and the
     * failure surfaces at its await as an onUploadFailed call.
     */
    fun startUpload(toBeUploadUrl : ArrayList<String>,files: Array<File?> , callback: SupportActivityCallback) {
        this.callback = callback
        this.files = files
        this.uploadUrls = toBeUploadUrl
        currentIndex = -1
        results = Array(files.size) { false }

        val filesSize = files.map { it?.length() }

        if (files.isNotEmpty()) {

            if (currentIndex != -1) currentIndex++
            if (currentIndex < files.size) {
                try {
                    scope.launch(exceptionHandler) {
                        val listOConcurrentCall = mutableListOf<Deferred<Response>>()
                        val listOFileIndexes = mutableListOf<Int>()

                        withContext(r0_2.a) { supervisorScope {
                            // Every non-null file is sent concurrently with a PUT to the URL at its index
                            this@FileUploader.files.forEachIndexed { idx, file ->
                                file?.let {
                                    val asyncdeferred = async {

                                        val mediaType: MediaType? =
                                            MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
                                                ?.let { extension ->
                                                    MimeTypeMap.getSingleton()
                                                        .getMimeTypeFromExtension(extension)
                                                }?.takeIf { mimeType ->
                                                    !mimeType.isNullOrEmpty()
                                                }?.toMediaType() ?: "image/*".toMediaType()

                                        val requestBody = file.asRequestBody(mediaType)

                                        // Each file gets its own client, and the 15-minute
                                        // timeouts keep large uploads from being cut off.
                                        val client = OkHttpClient().newBuilder()
                                            .writeTimeout(15, TimeUnit.MINUTES)
                                            .readTimeout(15, TimeUnit.MINUTES)
                                            .connectTimeout(15, TimeUnit.MINUTES)
                                            .build()

                                        val request = Request.Builder()
                                            .url(uploadUrls?.get(idx) ?: "")
                                            .method("PUT", requestBody)
                                            .build()

                                        // execute is synchronous, so each async body blocks its
                                        // thread until the response arrives.
                                        val call = RealCall(client, request, false)
                                        call.execute()
                                    }
                                    // The two lists stay parallel. For files [a, null, c],
                                    // deferreds are made only for indexes 0 and 2, so
                                    // listOFileIndexes is [0, 2].
                                    listOConcurrentCall.add(asyncdeferred)
                                    listOFileIndexes.add(idx)
                                }
                            }

                            var lastSucceeded = false
                            // The index counts deferreds and maps to each file's index. A
                            // failure at one await or an error status is reported and the loop
                            // goes on to the next.
                            listOConcurrentCall.forEachIndexed { index, job ->
                                try {
                                    val response = job.await()
                                    // Only the status code is used afterwards, so the response is
                                    // closed right away to release the connection.
                                    response.close()
                                    if (response.isSuccessful) {
                                        lastSucceeded = true
                                        results?.set(listOFileIndexes[index], true)
                                    } else {
                                        lastSucceeded = false
                                        results?.set(listOFileIndexes[index], false)
                                        this@FileUploader.callback?.onUploadFailed()
                                    }
                                } catch (e: Exception) {
                                    // An exception leaves lastSucceeded unchanged and the file's
                                    // result slot false.
                                    this@FileUploader.callback?.onUploadFailed()
                                }
                            }

                            // Completion depends only on the last processed response. For files
                            // whose statuses are fail, ok, ok, onUploadCompleted receives [false,
                            // true, true]. If the last one fails, there is no completion call.
                            if (lastSucceeded) {
                                this@FileUploader.callback?.onUploadCompleted(results)
                            }
                        } }

                    }
                } catch (e: Exception) {
                    // Only exceptions thrown while launching are caught here. Uncaught exceptions
                    // inside the coroutine go to exceptionHandler.
                    e.printStackTrace()
                    callback.onUploadFailed()
                }
            } else {
                results?.let {
                    callback?.onUploadCompleted(it)
                }
            }
        }
    }

}
