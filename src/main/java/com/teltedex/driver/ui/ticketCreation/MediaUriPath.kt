package com.teltedex.driver.ui.ticketCreation

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * The local file path of a picked or captured media Uri: a file Uri's own path, otherwise a copy
 * of the content in the cache directory. Null when the content cannot be read.
 */
fun convertMediaUriToPath(context: Context, uri: Uri): String? {
    if (uri.scheme == "file") return uri.path
    val input = try {
        context.contentResolver.openInputStream(uri)
    } catch (e: Exception) {
        null
    } ?: return null
    val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "media")
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return file.absolutePath
}
