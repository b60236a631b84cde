package com.google.android.gms.internal.measurement

import com.bs.cards.compose.generalUtils.throttleClick

/**
 * A class the shrinker merged with the app's URL settings: c is the API base URL and d the web
 * base URL. Both start empty and are written from remote config (the splash's dynamicUrl), so no
 * address is fixed in the code; a stored custom_base_url preference takes precedence where read.
 */
object l0_2 {
    @JvmField
    var c: String = ""

    @JvmField
    var d: String = ""

    /** Hilt's default view-model factory for an activity: the activity's own factory serves. */
    @JvmStatic
    fun q(activity: android.app.Activity, factory: androidx.lifecycle.ViewModelProvider.Factory): androidx.lifecycle.ViewModelProvider.Factory = factory

    /** TypefaceCompatUtil.closeQuietly. */
    @JvmStatic
    fun j(closeable: java.io.Closeable?) {
        try {
            closeable?.close()
        } catch (e: java.io.IOException) {
        }
    }

    /** TypefaceCompatUtil.getTempFile: a new file in the cache folder, or null. */
    @JvmStatic
    fun v(context: android.content.Context?): java.io.File? {
        val dir = context?.cacheDir ?: return null
        val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
        for (i in 0 until 100) {
            val file = java.io.File(dir, prefix + i)
            try {
                if (file.createNewFile()) return file
            } catch (e: java.io.IOException) {
            }
        }
        return null
    }

    /** TypefaceCompatUtil.copyToFile: writes the stream to the file; false on failure. */
    @JvmStatic
    fun m(file: java.io.File, input: java.io.InputStream?): Boolean {
        if (input == null) return false
        return try {
            java.io.FileOutputStream(file, false).use { input.copyTo(it) }
            true
        } catch (e: java.io.IOException) {
            false
        }
    }

    /** TypefaceCompatUtil.copyToFile from a raw resource. */
    @JvmStatic
    fun l(file: java.io.File, resources: android.content.res.Resources?, id: Int): Boolean =
        try {
            resources?.openRawResource(id)?.use { m(file, it) } ?: false
        } catch (e: android.content.res.Resources.NotFoundException) {
            false
        }
    /** Hilt's default view-model factory for a fragment: the fragment's own factory serves. */
    @JvmStatic
    fun t(fragment: androidx.fragment.app.Fragment, factory: androidx.lifecycle.ViewModelProvider.Factory): androidx.lifecycle.ViewModelProvider.Factory = factory

    /** VerticalAnchorable.linkTo(anchor, margin) with its defaults (mask bit 2: margin left default). */
    @JvmStatic
    fun B(anchorable: androidx.constraintlayout.compose.VerticalAnchorable, anchor: androidx.constraintlayout.compose.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, androidx.compose.ui.unit.Dp(if (mask and 2 != 0) 0f else margin))

    /**
     * Modifier.throttleClick with an explicit composer: taps within the throttle window after an
     * accepted one are ignored; the window is throttleClick's own.
     */
    @JvmStatic
    fun J(modifier: androidx.compose.ui.Modifier, throttleMs: Long, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int): androidx.compose.ui.Modifier {
        var result = modifier
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            result = modifier.throttleClick(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
        return result
    }
}
