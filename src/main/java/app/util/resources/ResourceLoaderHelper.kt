/*
 * Serves many unrelated roles through one object whose delegate field holds whatever the chosen
 * constructor and type put there, such as a path command list, a font cookie map, a big-endian
 * byte reader, an executor or a ContentResolver. Each method casts delegate to the one kind it
 * needs, so it works only on an instance built for that role and otherwise throws
 * ClassCastException. Font loading goes through selectBestMatch, which scores candidates by weight
 * and italic, and then writes the chosen font to a temporary file that is deleted once Typeface
 * has read it. encode, createFetcher and build turn streams and URIs into files or loaders.
 */
package app.util.resources

import adapters.CallbackAdapter
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Handler
import android.os.Parcel
import android.util.Log
import androidx.appcompat.widget.r3_2
import androidx.appcompat.widget.x0_2
import androidx.appcompat.widget.x3_2
import androidx.camera.core.impl.m0_2
import androidx.camera.core.impl.p0_2
import androidx.compose.ui.graphics.vector.l_2
import androidx.compose.ui.graphics.vector.q_2
import androidx.compose.ui.graphics.vector.r_2
import androidx.compose.ui.graphics.vector.s_2
import androidx.compose.ui.graphics.vector.x_2
import apicalls.ApiClient
import apicalls.BaseClient
import apicalls.RemoteCall
import apiclient.ConnectionFailedListener
import apiclient.ConnectionFailureHandler
import camera.CaptureOptionBundle
import com.bumptech.glide.load.engine.bitmap_recycle.c
import com.bumptech.glide.load.engine.bitmap_recycle.g
import com.bumptech.glide.load.engine.bitmap_recycle.h_2
import com.bumptech.glide.load.engine.t_2
import com.bumptech.glide.load.engine.u_2
import com.bumptech.glide.load.engine.w_2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.internal.measurement.y5_2
import core.FontResult
import core.TaskRunnable
import encode.DataEncoder
import encode.EncodeOptions
import executor.WorkExecutor
import fontres.FontFamilyEntry
import fontres.FontFileEntry
import keys.DigestHolder
import matchers.FontStyleMatcher
import modelload.ByteConverter
import modelload.ConvertingLoader
import modelload.DataLoader
import modelload.DefaultLoaderFactory
import modelload.LoaderFactory
import modelload.LoaderRegistry
import modelload.ResourceIdLoader
import modelload.UriFetcherFactory
import modelload.UriStreamLoader
import pool.PoolFactory
import quirks.DeviceQuirk
import quirks.DeviceQuirkRegistry
import requests.HandlerExecutor
import requests.NetworkRequest
import requests.NetworkResponse
import smsretriever.ParcelCodec
import smsretriever.SmsRetrieverClient
import smsretriever.SmsRetrieverService
import smsretriever.StatusCallback
import tasks.TaskSource
import typeface.StyleExtractor
import typeface.TypefaceCompatHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

open class ResourceLoaderHelper(@JvmField var delegate: Any?, @JvmField var type: Int) : r3_2, x0_2, PoolFactory,
    ByteConverter, LoaderFactory, DataEncoder, UriFetcherFactory, RemoteCall, ConnectionFailedListener {

    /**
     * The third LinkedHashMap argument, true, orders entries by access, so each get moves its
     * entry to the end. Only putValue uses this map.
     */
    constructor() : this(LinkedHashMap<Any, Any>(0, 0.75f, true), IMAGE_VIEWS)

    // type 6 takes its value from the quirk registry, the others fill it in below
    constructor(type: Int) : this(
        if (type == 6) DeviceQuirkRegistry.get(DeviceQuirk::class.java) as DeviceQuirk? else null,
        type
    ) {
        when (type) {
            6, 26 -> {}
            // Type 9 backs the path methods close through verticalTo, which cast delegate to
            // ArrayList.
            9 -> delegate = ArrayList<Any?>(32)
            // Type 11 backs the cookie map filled by createTypefaceFromFonts.
            11 -> delegate = ConcurrentHashMap<Any, Any>()
            // Type 22 pairs with build, which casts this adapter back to CallbackAdapter.
            22 -> delegate = CallbackAdapter(this, 24)
            27 -> delegate = null
            else -> delegate = m0_2.k()
        }
    }

    /**
     * Big-endian order makes readUnsignedInt read the high byte first, so the bytes 00 00 01 02
     * read as 258.
     */
    constructor(byteBuffer: ByteBuffer) : this(byteBuffer, BYTE_BUFFER) {
        byteBuffer.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * The executor needs this, which is not usable until the primary constructor has run, so
     * delegate starts as null and is replaced afterwards.
     */
    constructor(handler: Handler) : this(null, EXECUTOR) {
        delegate = HandlerExecutor(this, handler)
    }

    constructor(measurement: y5_2) : this(measurement, 10)

    /**
     * Each path method appends one command object to the delegate list, so the list keeps commands
     * in call order. It needs the ArrayList that type 9 creates.
     */
    fun close() {
        (delegate as ArrayList<Any?>).add(androidx.compose.ui.graphics.vector.h_2.c)
    }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (delegate as ArrayList<Any?>).add(q_2(x1, y1, x2, y2, x3, y3))
    }

    fun lineTo(x: Float, y: Float) {
        (delegate as ArrayList<Any?>).add(s_2(x, y))
    }

    fun moveTo(x: Float, y: Float) {
        (delegate as ArrayList<Any?>).add(androidx.compose.ui.graphics.vector.k_2(x, y))
    }

    fun relativeLineTo(dx: Float, dy: Float) {
        (delegate as ArrayList<Any?>).add(l_2(dx, dy))
    }

    fun horizontalTo(x: Float) {
        (delegate as ArrayList<Any?>).add(x_2(x))
    }

    fun verticalTo(y: Float) {
        (delegate as ArrayList<Any?>).add(r_2(y))
    }

    /**
     * The getter runs on every access, so each read builds a new CaptureOptionBundle from the
     * current delegate.
     */
    val builder: CaptureOptionBundle
        get() = CaptureOptionBundle(p0_2.i(delegate as m0_2))

    /**
     * FontStyleMatcher supplies each font's weight and italic flag to the scorer. An empty array
     * yields null.
     */
    open fun findBestFont(style: Int, fonts: Array<FontResult>): FontResult? {
        return selectBestMatch(fonts, style, FontStyleMatcher(
            this, 10
        )) as FontResult?
    }

    /**
     * Returns null when fontInfo has no entries. Otherwise it creates the typeface, caches it
     * under a key built with 0 and style i, and records fontInfo against the typeface's native
     * handle in the delegate map, which needs the ConcurrentHashMap of type 11.
     */
    open fun createTypefaceFromFonts(
        context: Context?,
        fontInfo: FontFamilyEntry,
        resources: Resources,
        i: Int
    ): Typeface? {
        val matchedFont = selectBestMatch(
            fontInfo.entries,
            i,
            CallbackAdapter(
                this,
                15
            )
        ) as FontFileEntry?
            ?: return null
        val typeface: Typeface? = TypefaceCompatHelper.impl.createTypefaceFromResource(
            context, resources, matchedFont.resourceId, matchedFont.fileName, i
        )
        // Only a non-null typeface is cached, so a failed creation is retried on the next call.
        if (typeface != null) TypefaceCompatHelper.cache.d(
            TypefaceCompatHelper.buildCacheKey(
                resources,
                matchedFont.resourceId,
                matchedFont.fileName,
                0,
                i
            ), typeface
        )
        val cookie = if (typeface != null) {
            try {
                // Reads Typeface's private native_instance field by reflection. A missing or
                // inaccessible field gives 0.
                val f = Typeface::class.java.getDeclaredField("native_instance")
                f.isAccessible = true
                (f[typeface] as Number).toLong()
            } catch (e: NoSuchFieldException) {
                0L
            } catch (e: IllegalAccessException) {
                0L
            }
        } else 0L
        // A zero cookie means there is no handle to key on, so nothing is recorded.
        if (cookie != 0L) {
            (delegate as ConcurrentHashMap<Long, FontFamilyEntry>)[cookie] = fontInfo
        }
        return typeface
    }

    /**
     * The stream, which may be null if opening threw, goes to l0_2.j on every path. An IOException
     * while opening or reading returns null rather than propagating.
     */
    open fun createTypefaceFromFontFiles(context: Context, fonts: Array<FontResult>, style: Int): Typeface? {
        if (fonts.size < 1) {
            return null
        }
        val fontFile = findBestFont(
            style,
            fonts
        )
        var inputStream: InputStream? = null
        return try {
            inputStream = context.contentResolver.openInputStream(fontFile!!.uri)
            createTypefaceFromStream(
                context,
                inputStream
            )
        } catch (e: IOException) {
            null
        } finally {
            l0_2.j(inputStream)
        }
    }

    /**
     * Returns null when no temporary file can be obtained, when l0_2.m reports failure or when
     * Typeface.createFromFile throws a RuntimeException. The file is deleted in every case,
     * including after success, once the typeface has been created from it.
     */
    open fun createTypefaceFromStream(context: Context?, inputStream: InputStream?): Typeface? {
        val file =
            l0_2.v(context)
                ?: return null
        return try {
            if (!l0_2.m(file, inputStream)) {
                return null
            }
            Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            null
        } finally {
            file.delete()
        }
    }

    /**
     * Same temporary-file cycle as createTypefaceFromStream, except that l0_2.l fills the file
     * from resource id.
     */
    open fun createTypefaceFromResource(
        context: Context?,
        resources: Resources?,
        id: Int,
        path: String?,
        style: Int
    ): Typeface? {
        val tmpFile =
            l0_2.v(context)
                ?: return null
        return try {
            if (!l0_2.l(tmpFile, resources, id)) {
                return null
            }
            Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            null
        } finally {
            tmpFile.delete()
        }
    }

    /**
     * The option id is the key name with a fixed prefix, so "android.control.aeMode" becomes
     * "camera2.captureRequest.option.android.control.aeMode". The value is stored in the m0_2
     * delegate.
     */
    fun addCaptureRequestOption(key: CaptureRequest.Key<*>, value: Any?) {
        val baseOption = CaptureOptionBundle.captureOption
        (delegate as m0_2).p(
            androidx.camera.core.impl.c_2(
                "camera2.captureRequest.option." + key.name,
                Any::class.java,
                key
            ), value
        )
    }

    /**
     * Returns the value the key held before, or null if it was absent.
     */
    fun putValue(key: Any, value: Any): Any? {
        return (delegate as LinkedHashMap<Any, Any>).put(key, value)
    }

    /**
     * Calling through Buffer binds to Buffer.position(int), which exists on every Java runtime,
     * rather than the covariant ByteBuffer override. A position past the limit or below zero
     * throws IllegalArgumentException.
     */
    fun skipBytes(n: Int) {
        val buffer = delegate as ByteBuffer
        (buffer as Buffer).position(buffer.position() + n)
    }

    /**
     * Masking turns the signed int into its unsigned value, so FF FF FF FF reads as 4294967295
     * rather than -1. Each call advances four bytes, and fewer than four remaining throws
     * BufferUnderflowException.
     */
    fun readUnsignedInt(): Long {
        return (delegate as ByteBuffer).int.toLong() and 0xffffffffL
    }

    /**
     * The request is marked delivered and tagged on the calling thread before the runnable is
     * queued, so that state is already set when the executor runs it. delegate is the
     * HandlerExecutor built by the Handler constructor.
     */
    fun enqueueRequest(request: NetworkRequest<*>, response: NetworkResponse<*>, runnable: androidx.appcompat.widget.k_2) {
        request.markDelivered()
        request.addMarker("post-response")
        (delegate as Executor).execute(TaskRunnable(request, response, runnable, 3))
    }

    /**
     * Matches convert, which produces ByteBuffers.
     */
    final override fun getDataClass(): Class<*> {
        return ByteBuffer::class.java
    }

    override fun b(i: Int) {}

    /**
     * ByteBuffer.wrap shares the array, so later changes to bytes show through the buffer.
     */
    final override fun convert(bytes: ByteArray): Any {
        return ByteBuffer.wrap(bytes)
    }

    override fun d(i: Int) {}

    /**
     * Copies the stream to the file in chunks through a 64 KiB array taken from the h_2 delegate
     * and handed back to it in finally. It returns true only after the output has closed, and any
     * IOException gives false. The input stream is not closed here.
     */
    final override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val buffer = (delegate as h_2).c(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // Closing inside try means a failed flush on close counts as failure. The close in
            // finally then covers the paths where an exception came first.
            output.close()
            success = true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", Log.DEBUG)
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            (delegate as h_2).g(buffer)
        }
        return success
    }

    override fun f(i: Int, f: Float) {}

    /**
     * delegate must be a ContentResolver, which the fetcher uses to read uri.
     */
    final override fun createFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.o_2(delegate as ContentResolver, uri)
    }

    /**
     * Performs a raw binder call: it writes the interface token and the callback binder, sends
     * transaction 1 with flags 0 so the call waits for the reply, and then readException rethrows
     * any exception the remote side reported. Both parcels are recycled in finally, even when
     * transact or readException throws.
     */
    final override fun accept(client: ApiClient, source: Any) {
        val baseClient: BaseClient = client as SmsRetrieverClient
        val completion = source as TaskSource
        val service = baseClient.service as SmsRetrieverService
        val callback = StatusCallback(completion, 1)
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
        val codecFlags = ParcelCodec.flags
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            service.remote.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    /**
     * Type 19 builds a t_2 from the x3_2 holder's fields. Every other type returns a new
     * DigestHolder with its own SHA-256 digest on each call.
     */
    final override fun createList(): Any {
        when (type) {
            19 -> {
                val holder = delegate as x3_2
                return t_2(
                    holder.c as WorkExecutor,
                    holder.d as WorkExecutor,
                    holder.b as WorkExecutor,
                    holder.e as WorkExecutor,
                    holder.f as u_2,
                    holder.g as w_2,
                    holder.h as androidx.core.util.d_2
                )
            }
            else -> {
                try {
                    return DigestHolder(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    // Every Java platform must provide SHA-256, so this wraps an exception that
                    // cannot normally occur into an unchecked one.
                    throw RuntimeException(e)
                }
            }
        }
    }

    /**
     * Forwards the failure to the delegate, which must be a ConnectionFailureHandler.
     */
    final override fun onConnectionFailed(result: ConnectionResult) {
        (delegate as ConnectionFailureHandler).onConnectionFailed(result)
    }

    /**
     * Type 22 uses the adapter from the type-22 constructor, and type 23 needs a Resources
     * delegate. Every other type returns UriStreamLoader(this), which makes this object the
     * fetcher factory through createFetcher.
     */
    final override fun build(registry: LoaderRegistry): DataLoader {
        return when (type) {
            22 -> ConvertingLoader(delegate as CallbackAdapter, 1)
            23 -> ResourceIdLoader(delegate as Resources, DefaultLoaderFactory.instance)
            else -> UriStreamLoader(this)
        }
    }

    /**
     * The named type values used by the ByteBuffer, default and Handler constructors.
     */
    companion object {
        const val BYTE_BUFFER = 15
        const val IMAGE_VIEWS = 8
        const val EXECUTOR = 17

        // lowest score wins: weight distance counts double, an italic mismatch adds one
        @JvmStatic
        fun selectBestMatch(items: Array<out Any?>, style: Int, extractor: StyleExtractor): Any? {
            // Bit 0 of style asks for bold (weight 700, otherwise 400) and bit 1 asks for italic.
            // Example: style 3 scores weight 600 italic as 200 and weight 700 upright as 1, so the
            // upright 700 wins.
            val weight = if ((style and 1) == 0) 400 else 700
            val italic = (style and 2) != 0
            var best: Any? = null
            var bestScore = Int.MAX_VALUE
            for (item in items) {
                val score = Math.abs(extractor.getWeight(item) - weight) * 2 +
                    (if (extractor.isItalic(item) == italic) 0 else 1)
                // A strict comparison keeps the first of equally scored items. An empty array
                // returns null.
                if (best == null || bestScore > score) {
                    best = item
                    bestScore = score
                }
            }
            return best
        }
    }
}
