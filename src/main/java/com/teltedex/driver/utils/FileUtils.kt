package com.teltedex.driver.utils

import android.content.Context
import android.net.Uri
import com.teltedex.driver.ui.ticketCreation.convertMediaUriToPath

/** Local file paths of picked media, for the camera screen. */
class FileUtils(private val context: Context) {
    /** The local path of a file or content Uri; null when its content cannot be read. */
    fun getPath(uri: Uri): String? = convertMediaUriToPath(context, uri)
}
