package com.teltedex.driver.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.teltedex.driver.R

/**
 * Told of every finished download; it answers only for the download it was registered for, by
 * telling the driver the file is saved.
 */
class DownloadCompleteReceiver(private val downloadId: Long) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == downloadId) {
            Toast.makeText(context, R.string.invoice_downloaded, Toast.LENGTH_SHORT).show()
        }
    }
}
