/*
 * Bundles unrelated callbacks behind one class. The type field picks the behaviour of createList
 * (10), encode (12) and selectModule (21), and every other value takes each method's default
 * branch. The static tabIndicatorBounds computes an indicator rectangle for one tab, and
 * updateDrawableBounds calls it for both the current and the target tab and moves the drawable's
 * left and right edges between them. encode writes either a raw ByteBuffer or a GIF's undecoded
 * bytes to a file, and selectModule compares the local and remote versions read through
 * ModuleVersions. The remaining overrides copy byte ranges, hand ByteBuffers to media readers or
 * build a URL stream loader.
 */
package app.ui.misc

import analytics.EventLogger
import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Log
import android.view.View
import animation.AnimationConstants
import apicalls.ResultConverter
import bytes.ByteBufferFiles
import callback.TaskCallback
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.utils.AnalyticsTracker
import com.bs.commonattributes.faq.CustomCreateTicketSuccessFragment
import com.bs.commonattributes.faq.FaqCallback
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.c0_2
import com.google.android.gms.common.api.k_2
import com.google.android.gms.internal.clearcut.o_2
import com.google.android.material.tabs.M0
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.contentHeight
import com.google.android.material.tabs.contentWidth
import com.google.protobuf.p0_2
import encode.DataEncoder
import encode.EncodeOptions
import encode.ResourceDataEncoder
import executor.UncaughtErrorHandler
import gif.GifImageDrawable
import gifdecode.GifFrameDecoder
import modelload.DataLoader
import modelload.LoaderFactory
import modelload.LoaderRegistry
import modelload.UrlStreamLoader
import modelload.WebUrl
import modules.ModuleSelection
import modules.ModuleVersionPolicy
import modules.ModuleVersions
import pool.PoolFactory
import results.ApiErrors
import tabs.TabItemView
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayList

/**
 * type is a public var, so changing it after construction switches the branch that createList,
 * encode and selectModule take on their next call.
 */
open class GlideResourceHelper(var type: Int) : PoolFactory, UncaughtErrorHandler, DataEncoder, LoaderFactory, c0_2,
    ResourceDataEncoder, TaskCallback, ResultConverter, ModuleVersionPolicy, o_2, p0_2, EventLogger {

    /**
     * 23 matches none of the special values 10, 12 or 21, so an instance built this way takes the
     * default branch in every type switch.
     */
    constructor() : this(23)

    // types outside 1..8 fall back to 0; the second argument only tells this constructor apart
    constructor(type: Int, marker: Int) : this(
        when (type) {
            // Clamped results are 0..8 and can never reach 10, 12 or 21. For example, (12, x)
            // becomes 0, so encode treats its data as a GIF resource rather than a ByteBuffer.
            1, 2, 3, 4, 5, 6, 7, 8 -> type
            else -> 0
        }
    )

    companion object{

        // Creates the shared AnalyticsTracker on the first call and stores it in
        // AnalyticsTracker.instance; later calls return that stored object.
        @JvmStatic
        fun getInstance(): AnalyticsTracker {
            if (AnalyticsTracker.instance == null)
                AnalyticsTracker.instance = AnalyticsTracker()
            return AnalyticsTracker.instance!!
        }

        // viewModel and createdAt may be null; a null one is left unset.
        @JvmStatic
        fun createTicketSuccessFragment(
            viewModel: FaqCallback?,
            ticketId: String,
            isAlreadyRaised: Boolean, createdAt: String?
        ): CustomCreateTicketSuccessFragment {
            val fragment = CustomCreateTicketSuccessFragment()
            viewModel?.let { fragment.viewModel = it }
            fragment.successTicketId = ticketId
            fragment.isAlreadyRaised = isAlreadyRaised
            createdAt?.let { fragment.createdAt = it }
            return fragment
        }

        // When M0 is false and the view is a TabItemView, the rectangle is narrowed to the tab's
        // content, centred on the tab and at least 24dp wide. Otherwise it is the view's full
        // bounds. Example: a tab spanning 100..300 by 0..48 with content 30 wide, where 24dp
        // converts to 48 px, gives width 48, centre x 200 and so x 176..224.
        @JvmStatic
        fun tabIndicatorBounds(
            tabLayout: TabLayout,
            currentView: View?
        ): RectF {
            if (currentView == null) {
                // An all-zero rectangle, so a missing view makes its side of the interpolation
                // start or end at x 0.
                return RectF()
            }
            if (!tabLayout.M0 && currentView is TabItemView) {
                val tabView: TabItemView = currentView
                val contentWidth = tabView.contentWidth
                val contentHeight = tabView.contentHeight
                val dpWidth = SnackbarHelper.dpToPx(tabView.context, 24).toInt()
                // Narrow content is widened to the 24dp minimum, so a short label still gets an
                // indicator of visible width.
                val width = if (contentWidth < dpWidth) dpWidth else contentWidth
                val centerX = (tabView.left + tabView.right) / 2
                val centerY = (tabView.top + tabView.bottom) / 2
                val halfWidth = width / 2
                // Integer division drops odd pixels. With contentHeight 21 and centre y 24, top is
                // 14 and bottom is 34, a height of 20.
                val top = centerY - contentHeight / 2
                val bottom = contentHeight / 2 + centerY
                return RectF((centerX - halfWidth).toFloat(), top.toFloat(), (centerX + halfWidth).toFloat(), bottom.toFloat())
            }
            return RectF(
                currentView.left.toFloat(),
                currentView.top.toFloat(),
                currentView.right.toFloat(),
                currentView.bottom.toFloat()
            )
        }
    }

    final override fun onError(th: Throwable){
        Log.isLoggable("GlideExecutor", Log.ERROR)
    }

    final override fun onCreate(bundle: Bundle?){
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }

    /**
     * Returns a new array holding source[offset until offset + length]. System.arraycopy throws on
     * a null source or on a range past either array's end.
     */
    final override fun g(offset: Int, length: Int, source: ByteArray?): ByteArray? {
        val copy = ByteArray(length)
        System.arraycopy(source, offset, copy, 0, length)
        return copy
    }

    /**
     * Type 10 returns a fresh b0_2 instance; every other type returns a new empty ArrayList.
     */
    final override fun createList():Any{
        return when(type){
            10 -> {
                com.bumptech.glide.load.engine.b0_2()
            }
            else -> {
                ArrayList<Any>()
            }
        }
    }

    /**
     * data must be a ByteBuffer, or the cast throws ClassCastException. The buffer is wrapped in
     * b0_2 before it is set as the retriever's data source.
     */
    final override fun j(mediaMetadataRetriever: MediaMetadataRetriever, data: Any) {
        val buffer = data as ByteBuffer
        mediaMetadataRetriever.setDataSource(com.bumptech.glide.load.resource.bitmap.b0_2(buffer))
    }

    @Throws(IOException::class)
    final override fun m(mediaExtractor: MediaExtractor, data: Any) {
        val buffer = data as ByteBuffer
        mediaExtractor.setDataSource(com.bumptech.glide.load.resource.bitmap.b0_2(buffer))
    }

/**
 * Only the horizontal edges move: left and right are each passed with positionOffset to
 * AnimationConstants.lerp, and the drawable keeps its current top and bottom. Both rectangles come
 * from tabIndicatorBounds, so a null view contributes an all-zero rectangle.
 */
open fun updateDrawableBounds(
    tabLayout: TabLayout,
    currentView: View?,
    targetView: View?,
    positionOffset: Float,
    idDrawable: Drawable
) {
    val currentBounds = tabIndicatorBounds(tabLayout, currentView)
    val targetBounds = tabIndicatorBounds(tabLayout, targetView)
    val drawableAnimatorUpdateListener = idDrawable
    drawableAnimatorUpdateListener.setBounds(
        AnimationConstants.lerp(
            positionOffset,
            currentBounds.left.toInt(),
            targetBounds.left.toInt()
        ),
        drawableAnimatorUpdateListener.bounds.top,
        AnimationConstants.lerp(
            positionOffset,
            currentBounds.right.toInt(),
            targetBounds.right.toInt()
        ),
        drawableAnimatorUpdateListener.bounds.bottom
    )
}

    /**
     * Returns true only when ByteBufferFiles.writeToFile completes. An IOException yields false,
     * but a wrong data type is not caught and throws ClassCastException.
     */
    final override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        var encoded = false
        when (type) {
            12 -> {
                val buffer = data as ByteBuffer
                try {
                    ByteBufferFiles.writeToFile(buffer, file)
                    encoded = true
                } catch (e: IOException) {
                    Log.isLoggable("ByteBufferEncoder", Log.DEBUG)
                }
                return encoded
            }
            else -> {
                // The default branch expects a Resource whose content is a GifImageDrawable, and
                // it reaches the undecoded GIF bytes through the frame loader's GifFrameDecoder.
                val drawable = (data as Resource<*>).get() as GifImageDrawable
                try {
                    // asReadOnlyBuffer gives a view with its own position, so writing it out does
                    // not move the decoder's rawData buffer.
                    ByteBufferFiles.writeToFile(
                        (drawable.state.frameLoader.decoder as GifFrameDecoder).rawData.asReadOnlyBuffer(),
                        file
                    )
                    encoded = true
                } catch (e: IOException) {
                    Log.isLoggable("GifEncoder", Log.WARN)
                }
                return encoded
            }
        }
    }

    /**
     * Returns SOURCE for every options value and every type.
     */
    final override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * Never returns a value: either ApiErrors.throwError throws, or the NullPointerException below
     * does.
     */
    final override fun convertResult(result: k_2): Any {
        // throwError does not return normally
        ApiErrors.throwError(result)
        // This throw is reached only if throwError returns, and it satisfies the non-null Any
        // return type.
        throw NullPointerException()
    }

    /**
     * The selection result is 1 to use the remote version, -1 to keep the local one and 0 when
     * neither exists.
     */
    final override fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): ModuleSelection {
        var result = -1
        when (type) {
            // Type 21 prefers any local version. It queries the remote side only when the local
            // version is 0, and if both are 0 the selection keeps ModuleSelection's initial value.
            21 -> {
                val selection = ModuleSelection()
                selection.localVersion = versions.getLocalVersion(context, moduleId)
                // When a local version exists, remoteVersion is never fetched and stays at its
                // initial value.
                if (selection.localVersion != 0) {
                    selection.selection = -1
                } else {
                    selection.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
                    if (selection.remoteVersion != 0) {
                        selection.selection = 1
                    }
                }
                return selection
            }
            else -> {
                // The default branch queries both versions up front before comparing them.
                val selection = ModuleSelection()
                selection.localVersion = versions.getLocalVersion(context, moduleId)
                val remoteVersion = versions.getRemoteVersion(context, moduleId, true)
                selection.remoteVersion = remoteVersion
                var localVersion = selection.localVersion
                if (localVersion == 0) {
                    localVersion = 0
                    if (remoteVersion == 0) {
                        result = 0
                        selection.selection = result
                        return selection
                    }
                }
                // A tie goes to the remote side. Local 3 and remote 3 give 1, local 5 and remote 3
                // give -1, and local 0 with remote 2 gives 1.
                if (remoteVersion >= localVersion) {
                    result = 1
                }
                selection.selection = result
                return selection
            }
        }
    }

    /**
     * Builds the same loader whatever the type, wrapping the registry's WebUrl-to-InputStream
     * loader in UrlStreamLoader.
     */
    final override fun build(registry: LoaderRegistry): DataLoader {
        return UrlStreamLoader(registry.getLoader(WebUrl::class.java, InputStream::class.java))
    }

}
