/*
 * Provides one holder class whose integer type picks the role an instance plays and whose target
 * field holds the object that role uses. Each constructor sets type and target together, and each
 * interface method casts target to the class it expects, so a method must only be called on an
 * instance built for its role. The roles include menu and toolbar callbacks, loader and fetcher
 * factories, a location success listener, a submenu hover delay and a bounded big-endian byte
 * reader. Two static helpers read base64 image data URLs and build length-limited cache file
 * names, and writeToNetworkCache uses the second to name files it writes into the cache folder.
 */
package app.media

import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.content.res.AssetManager
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.util.Base64
import android.view.MenuItem

import androidx.appcompat.app.w0_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.e2_2
import androidx.appcompat.widget.s_2
import androidx.camera.camera2.internal.q1_2
import androidx.camera.core.impl.s0_2
import androidx.camera.core.impl.t0_2
import androidx.camera.core.impl.w_2
import androidx.compose.foundation.n_2
import androidx.concurrent.futures.i_2
import androidx.concurrent.futures.j_2
import androidx.core.view.u_2
import androidx.fragment.app.v0_2

import com.airbnb.lottie.network.FileExtension
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.k_2
import com.bumptech.glide.load.engine.l_2

import loader.AssetFetcherFactory
import loader.AssetLoader
import loader.DefaultLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ResourceLoader
import loader.UriFetcherFactory

import menu.MenuCallback
import menu.MenuEntry
import menu.MenuHolder
import menu.MenuModel
import menu.MenuRunnable
import menu.SubmenuPopup

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

import bridge.HolderBridge
import callbacks.CallbackRelay
import compat.Api28Impl
import compat.BaseImpl
import content.PlatformContentInfo
import engine.DiskCacheProvider
import font.FontFileInfo
import futures.ListFuture
import graphics.FontStyleExtractor
import pool.ObjectFactory
import quirks.CameraQuirk
import quirks.ConfigQuirk
import quirks.QuirkRegistry
import quirks.ValueQuirk
import storage.ContextHolder

import app.permissions.LocationTracker
import app.util.resources.ResourceLoaderHelper

import tasks.OnSuccessListener

/**
 * Multi-purpose holder: [type] selects the role an instance plays and
 * [target] is the object that role works on.
 */
open class DelegateHolder : androidx.appcompat.app.c_2, e2_2, MenuCallback, t0_2, j_2, FontStyleExtractor, OnSuccessListener, ObjectFactory, LoaderFactory, AssetFetcherFactory, UriFetcherFactory {
    /**
     * Read by onItemSelected, onModeChange and build to choose a branch; each constructor sets it.
     */
    @JvmField
    var type: Int = 0

    /**
     * Its runtime class depends on type; a method that casts it to the wrong class throws
     * ClassCastException.
     */
    @JvmField
    var target: Any? = null

    constructor() {
        // Type 18 is only set here, with an implementation picked once by API level: 28 and above
        // get Api28Impl, older levels get BaseImpl.
        type = 18
        target = if (Build.VERSION.SDK_INT >= 28) Api28Impl() else BaseImpl()
    }

    constructor(type: Int) {
        this.type = type
        // Type 19 leaves target null, and any type not listed gets an empty ArrayDeque; type 29
        // passes an initial capacity of 0.
        when (type) {
            10 -> target = QuirkRegistry.get(CameraQuirk::class.java) as CameraQuirk
            13 -> target = androidx.compose.ui.graphics.c_2()
            // No target for this type.
            19 -> {}
            29 -> target = ArrayDeque<Any>(0)
            else -> target = ArrayDeque<Any>()
        }
    }

    /** Wraps the first [length] bytes of [bytes] as a big-endian buffer. */
    constructor(length: Int, bytes: ByteArray) {
        type = 28
        // Position stays 0, so remaining() equals length, and readShortAt depends on this; a
        // length above bytes.size makes limit throw IllegalArgumentException.
        target = (ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(length) as ByteBuffer
    }

    constructor(context: Context, uri: Uri) {
        type = 16
        // An unstable client is returned as null when no provider matches the URI, so target can
        // be null for type 16.
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
        type = 17
        // API 25 and later get PlatformContentInfo; older levels get the compat object built from
        // the same three values.
        target = if (Build.VERSION.SDK_INT >= 25) PlatformContentInfo(contentUri, description, linkUri)
        else com.google.common.reflect.w_2(contentUri, description, linkUri, 12)
    }

    constructor(quirks: s0_2, type: Int) {
        this.type = type
        // Type 9 keeps the ConfigQuirk object itself, while other types keep only the value of a
        // ValueQuirk, or null when that quirk is absent.
        if (type != 9) {
            val quirk = quirks.c(ValueQuirk::class.java) as ValueQuirk?
            target = quirk?.value
        } else {
            target = quirks.c(ConfigQuirk::class.java) as ConfigQuirk?
        }
    }

    constructor(state: androidx.constraintlayout.compose.r_2) {
        type = 14
        target = state
    }

    constructor(owner: Any?) {
        type = 25
        // The bridge wraps this holder, not the argument.
        target = HolderBridge(this)
    }

    constructor(value: Any?, type: Int) {
        this.type = type
        target = value
    }

    companion object {
        @JvmStatic
        fun decodeBase64ImageUrl(dataUrl: String): ByteArrayInputStream {
            // Example: "data:image/png;base64,AAAA" passes all three checks, and only the text
            // after the first comma is decoded.
            if (!dataUrl.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }

            val commaIndex = dataUrl.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }

            // Check if it's base64 encoded
            if (!dataUrl.substring(startIndex = 0, endIndex = commaIndex).endsWith(suffix = ";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }

            // Extract the base64 string
            val base64Data = dataUrl.substring(startIndex = commaIndex + 1)
            // Android's Base64.decode throws IllegalArgumentException on malformed input, so
            // callers see the same exception type as for the checks above.
            val imageBytes: ByteArray = Base64.decode(base64Data, Base64.DEFAULT)

            return ByteArrayInputStream(imageBytes)
        }

        @JvmStatic
        fun buildCacheFileName(originalName: String, extension: FileExtension, isTemp: Boolean): String {
            val ext = if (isTemp) extension.tempExtension() else extension.extension
            var name = originalName.replace(regex = Regex(pattern = "\\W+"), replacement = "")
            val limit = 242 - ext.length // 255 max minus the "lottie_cache_" prefix
            // A name longer than the limit is replaced by its 32-character hex MD5 digest; if MD5
            // is unavailable, the name is cut to the limit.
            if (name.length > limit) {
                try {
                    val md = MessageDigest.getInstance("MD5")
                    val digest = md.digest(name.toByteArray())
                    val sb = StringBuilder()
                    for (b in digest) {
                        // The %02x format turns each signed byte into two lowercase hex digits, so
                        // -1 becomes "ff".
                        sb.append(String.format("%02x", b))
                    }
                    name = sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    name = name.substring(0, limit)
                }
            }
            return n_2.o("lottie_cache_", name, ext)
        }
    }

    @Throws(IOException::class)
    fun writeToNetworkCache(url: String, inputStream: InputStream, extension: FileExtension): File {
        // The temp flag is true here, so the file is named with the temp extension of the given
        // FileExtension.
        val fileName = buildCacheFileName(url, extension, true)
        val networkCacheDir = getNetworkCacheDir()
        val tempFile = File(networkCacheDir, fileName)
        try {
            // FileOutputStream truncates any existing file with the same name, and use closes it
            // even when a read or write throws.
            FileOutputStream(tempFile).use { outputStream ->
                val buffer = ByteArray(1024)
                var read: Int
                // The stream is copied in 1024-byte chunks until read returns -1.
                while (inputStream.read(buffer).also { read = it } != -1) {
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
                return tempFile
            }
        } finally {
            // The input stream is closed on both success and failure, so the caller hands
            // ownership of it to this method.
            inputStream.close()
        }
    }

    fun getNetworkCacheDir(): File {
        // Requires a ContextHolder target.
        val cacheDir = File((target as ContextHolder).context.cacheDir, "lottie_network_cache")
        // A plain file with the folder's name is deleted first so that mkdirs can create the
        // folder in its place.
        if (cacheDir.isFile) {
            cacheDir.delete()
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    /**
     * Builds the emoji font request for the given provider, using the signatures of its package.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun buildFontRequest(providerInfo: ProviderInfo, packageManager: PackageManager): s_2 {
        val authority = providerInfo.authority
        val packageName = providerInfo.packageName

        val signatures: Array<Signature> = (target as retrofit2.a).E(packageManager, packageName)

        val signatureList = ArrayList<ByteArray>()
        for (signature in signatures) {
            // Each signature's raw bytes go into one list, and the request below receives that
            // list wrapped as its only element.
            signatureList.add(signature.toByteArray())
        }
        val request = s_2(
            authority,
            packageName,
            "emojicompat-emoji-font",
            Collections.singletonList(signatureList)
        )
        return request
    }

    final override fun onItemSelected(menu: MenuModel?, menuItem: MenuItem): Boolean {
        when (type) {
            // Type 6 asks the toolbar's O0 first and falls back to the Q0 listener chain with 0 as
            // the first argument; with no click listener the result is false.
            6 -> {
                val menuItemClickListener = (target as ActionMenuView).I0
                if (menuItemClickListener != null) {
                    val relay = menuItemClickListener as CallbackRelay
                    val result: Boolean
                    if ((relay.target as Toolbar).O0.a(menuItem)) {
                        result = true
                    } else {
                        val toolbarListener = (relay.target as Toolbar).Q0
                        result = if (toolbarListener != null) ((toolbarListener as ResourceLoaderHelper).holder as w0_2).b.onMenuItemSelected(0, menuItem) else false
                    }
                    if (result) {
                        return true
                    }
                }
                return false
            }

            else -> {
                // Other types delegate to the toolbar's W0 callback and return false when it is
                // null.
                val menuCallback = (target as Toolbar).W0
                return if (menuCallback != null && menuCallback.onItemSelected(menu, menuItem)) true else false
            }
        }
    }

    final override fun buildUriFetcher(uri: Uri?): e_2 {
        // Requires a ContentResolver target.
        return com.bumptech.glide.load.data.a(1, target as ContentResolver, uri)
    }

    final override fun l(): w_2 {
        return target as w_2
    }

    final override fun getWeight(font: Any?): Int {
        // Requires a FontFileInfo argument; isItalic has the same requirement.
        return (font as FontFileInfo).weight
    }

    final override fun create(): Any {
        // Requires a q1_2 target, whose c and d fields become the arguments of the new l_2.
        val holder = target as q1_2
        return l_2(holder.c as DiskCacheProvider, holder.d as androidx.core.util.d_2)
    }

    final override fun onSuccess(obj: Any?) {
        val location = obj as Location?
        val locationTracker = target as LocationTracker
        // A non-null location updates the tracker's state; a null one resets the state, requests
        // updates and then notifies observers, in that order.
        if (location != null) {
            locationTracker.locationState.update(location)
            location.latitude
            location.longitude
        } else {
            locationTracker.resetState()
            locationTracker.requestUpdates()
            locationTracker.notifyObservers()
        }
    }

    final override fun buildAssetFetcher(assetManager: AssetManager?, fileName: String?): k_2 {
        // Built without reading target, so it works for any type.
        return k_2(assetManager, fileName, 1)
    }

    final override fun isItalic(font: Any?): Boolean {
        return (font as FontFileInfo).italic
    }

    final override fun onModeChange(menu: MenuModel?) {
        when (type) {
            6 -> {
                // Type 6 forwards only to the ActionMenuView's M callback, if one is set.
                val menuCallback = (target as ActionMenuView).M
                if (menuCallback != null) {
                    menuCallback.onModeChange(menu)
                }
            }

            else -> {
                val menuPresenter = (target as Toolbar).a_2.I
                // The O0 listeners are called only when the presenter is null or its e() returns
                // false, while W0 below is called in both cases.
                if (!(menuPresenter != null && menuPresenter.e())) {
                    // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or
                    // removed during this loop do not throw.
                    for (listener in (target as Toolbar).O0.b as CopyOnWriteArrayList<u_2>) {
                        (listener as v0_2).a.u(menu)
                    }
                }
                val toolbarListener = (target as Toolbar).W0
                if (toolbarListener != null) {
                    toolbarListener.onModeChange(menu)
                }
            }
        }
    }

    final override fun s(completer: i_2?): Any {
        // The assertion checks that no completer has been stored, so the completer is set once per
        // ListFuture.
        val listFuture = target as ListFuture
        com.bumptech.glide.c_2.y(
            "The result can only set once!",
            listFuture.completer == null
        )
        listFuture.completer = completer
        return "ListFuture[$this]"
    }

    /**
     * Cancels only the hover runnable that u posted with this menu as its token.
     */
    final override fun t(menu: MenuModel?, menuItem: MenuItem) {
        (target as SubmenuPopup).handler.removeCallbacksAndMessages(menu)
    }

    final override fun u(menu: MenuModel?, entry: MenuEntry?) {
        (target as SubmenuPopup).handler.removeCallbacksAndMessages(null)
        var index = -1

        // Find the index of the hovered menu.
        for (i in (target as SubmenuPopup).holders.indices) {
            // Menus are matched by identity, not by equals.
            if (menu === ((target as SubmenuPopup).holders[i] as MenuHolder).menu) {
                index = i
                break
            }
        }
        if (index == -1) {
            // Menu not found, ignore.
            return
        }
        // The holder right after the hovered one, if any.
        var nextItem: MenuHolder? = null
        // The loop stops at its first pass, so with three holders and a hover at index 1 it picks
        // holders[2]; a hover at the last index leaves null.
        for (i in index + 1 until (target as SubmenuPopup).holders.size) {
            val holder = (target as SubmenuPopup).holders[i] as MenuHolder
            nextItem = holder
            break
        }
        val runnable: Runnable = MenuRunnable(this, nextItem, entry, menu, 0)
        // The runnable fires 200 ms of uptime later and uses the menu as its token, which lets t
        // cancel it if the pointer leaves before then.
        val uptimeMillis = SystemClock.uptimeMillis() + 200L
        (target as SubmenuPopup).handler.postAtTime(runnable, menu, uptimeMillis)
    }

    final override fun build(registry: LoaderRegistry): Loader {
        when (type) {
            // This holder is passed as the fetcher factory, which buildAssetFetcher provides.
            23 -> return AssetLoader(target as AssetManager, this)

            // Resource reads go through whatever loader the registry holds for Uri to InputStream.
            26 -> return ResourceLoader(
                target as Resources,
                registry.loaderFor(Uri::class.java, InputStream::class.java)
            )

            else -> return DefaultLoader(this)
        }
    }

    fun getLayoutState(): androidx.constraintlayout.compose.g_2 {
        // Requires an r_2 target, which only type 14 sets.
        return (target as androidx.constraintlayout.compose.r_2).b()
    }

    fun getLayoutStateFallback(): androidx.constraintlayout.compose.g_2 {
        val contextView = target as androidx.constraintlayout.compose.r_2
        return contextView.b()
    }

    fun getGraphicsState(): androidx.compose.ui.graphics.c_2 {
        return target as androidx.compose.ui.graphics.c_2
    }

    /**
     * Returns -1 when fewer than two bytes remain after index. With length 10, index 8 reads bytes
     * 8 and 9 big-endian, while index 9 returns -1.
     */
    fun readShortAt(index: Int): Short {
        val targetBuffer = target as ByteBuffer
        val check: Boolean = (targetBuffer.remaining() - index >= Short.SIZE_BYTES)

        if (check) {
            return targetBuffer.getShort(index)
        } else {
            return -1
        }
    }

}
