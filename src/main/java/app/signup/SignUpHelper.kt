/*
 * Groups many small callbacks in one class: ParcelFileDescriptor opening and closing for files and
 * media readers, version lookups passed to ModuleVersions, a task continuation that rethrows
 * failures, and a loader chosen by mode. The disk cache and log store methods, d, c and o do
 * nothing, or return null where a value is expected. The companion adds a helper that forces an
 * HTTP request method through reflection, plus builders for the success sheet and the SMS
 * receiver.
 */
package app.signup

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor

import adapters.OpenerAdapter

import cache.DiskCache

import com.teltedex.driver.ui.signup.SuccessBottomSheet
import com.teltedex.driver.utils.SMSBroadcastReceiver
import com.teltedex.driver.utils.StatusCallback
import com.bumptech.glide.load.engine.k_2
import com.google.protobuf.p0_2

import crashlytics.LogStore

import keys.Key

import loaders.DelegatingLoader
import loaders.FileLoader
import loaders.FileOpener
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory

import modules.ModuleVersions
import modules.SelectionResult
import modules.VersionPolicy
import modules.Versions

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.ProtocolException

import tasks.Continuation2
import tasks.Task

class SignUpHelper(@JvmField var mode:Int):DiskCache,LoaderFactory,FileOpener, com.bumptech.glide.load.resource.bitmap.o_2, com.bumptech.glide.load.resource.bitmap.c0_2,Versions,VersionPolicy,p0_2, Continuation2,LogStore{
    companion object{
        /**
         * If the normal setter rejects the method with ProtocolException, the method is pushed
         * into a wrapped delegate connection and written directly into every declared "method"
         * field, then checked. A method that is still wrong fails check with
         * IllegalStateException.
         */
        @JvmStatic
        fun HttpURLConnection.setRequestMethodForced(method: String) {
            try {
                requestMethod = method
            } catch (e: ProtocolException) {
                // The connection may wrap a delegate connection, so set the method there as well
                // and write the "method" field declared on every class of the hierarchy.
                try {
                    // Only the concrete class is searched for "delegate", and a null delegate is
                    // skipped.
                    val delegateField = javaClass.getDeclaredField("delegate")
                    delegateField.isAccessible = true

                    val delegateConnection = delegateField.get(this) as HttpURLConnection?
                    delegateConnection?.setRequestMethodForced(method)
                } catch (e: NoSuchFieldException) {
                    // Ignore it
                }

                var currentClass: Class<*>? = javaClass
                val superClasses = mutableListOf<Class<*>>()
                // Collects every ancestor up to and including Object; the loop below adds the
                // concrete class after them.
                while (currentClass?.superclass != null) {
                    superClasses += currentClass.superclass!!
                    currentClass = currentClass.superclass
                }

                for (clazz in superClasses + javaClass) {
                    try {
                        val methodField = clazz.getDeclaredField("method")
                        methodField.isAccessible = true
                        methodField.set(this, method)
                    } catch (e: NoSuchFieldException) {
                        // Ignore again
                    }
                }
            }
            check(requestMethod == method)
        }

        @JvmStatic
        fun newSuccessSheet(msg: String?): SuccessBottomSheet {
            val args = Bundle()
            args.putString("MESSAGE_KEY", msg)
            val bottomSheet = SuccessBottomSheet()
            bottomSheet.arguments = args
            return bottomSheet
        }


        @JvmStatic
        fun createSmsReceiver(listenr: StatusCallback): SMSBroadcastReceiver {
            val smsReceiver = SMSBroadcastReceiver()
            // The callback is stored on a static field, so every receiver shares it and a later
            // call replaces it.
            SMSBroadcastReceiver.listenr = listenr
            return smsReceiver
        }
    }


    /**
     * The second argument is ignored. 18 and 1 to 8 are kept and any other value becomes 0, so
     * mode 11 can only be reached through the primary constructor.
     */
    constructor(i: Int, i1:Int):this(if (i==18) 18 else if (i in 1..8) i else 0)
    constructor():this(19)
    constructor(ignored: Any?):this(29)
    override fun c() {

    }

    override fun logAsString(): String? {
        return null
    }

    override fun writeToLog(time: Long, text: String?) {

    }

    override fun get(key: Key): File? {
        return null
    }


    override fun localVersion(context: Context, pkgName: String): Int {
        return ModuleVersions.localVersion(context, pkgName)
    }

    override fun remoteVersion(context: Context, pkgName: String, includeSignature: Boolean): Int {
        return ModuleVersions.remoteVersion(context, pkgName, includeSignature)
    }

    override fun selectModule(
        context: Context,
        pkgName: String,
        action: Versions
    ): SelectionResult {
        val info = SelectionResult()
        info.localVersion = action.localVersion(context, pkgName)
        // The remote version is always read with the signature flag set. Ties favour local: local
        // 3 and remote 3 give -1, local 0 and remote 2 give 1, and both 0 give 0.
        info.remoteVersion = action.remoteVersion(context, pkgName, true)

        // Figure out which value to report back...
        info.selection = if (info.localVersion == 0 && info.remoteVersion == 0) {
            0
        } else if (info.localVersion >= info.remoteVersion) {
            -1
        } else {
            1
        }

        return info
    }


    override fun d(bitmap: Bitmap, pool: com.bumptech.glide.load.engine.bitmap_recycle.d_2) {

    }

    override fun o() {

    }

    override fun put(file: Key, descriptor: k_2) {}



    override fun then(task: Task<*>): Any? {
        // A failed task with no exception falls through and returns null, the same as a successful
        // one.
        if (!task.isSuccessful) {
            task.exception?.let { throw it }
        }
        return null
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File?): Any? {
        // The file is opened read-only, and a missing file raises FileNotFoundException.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun dataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    /**
     * data must be the ParcelFileDescriptor returned by open; any other type fails the cast.
     */
    @Throws(IOException::class)
    override fun close(data: Any?) {
        (data as ParcelFileDescriptor).close()
    }

    /**
     * j and m point a MediaMetadataRetriever or MediaExtractor at the descriptor's file
     * descriptor.
     */
    override fun j(retriever: MediaMetadataRetriever, data: Any?) {
        retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
    }

    @Throws(IOException::class)
    override fun m(extractor: MediaExtractor, data: Any?) {
        extractor.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
    }


    override fun build(factory: MultiLoaderFactory): Loader {
        // Mode 11 reads files through an OpenerAdapter over this class; any other mode delegates
        // Uri to ParcelFileDescriptor loading.
        return when(mode){
            11->{
                FileLoader(OpenerAdapter(this, 21), 0)
            }

            else ->{
                DelegatingLoader(factory.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            }
        }
    }


}
