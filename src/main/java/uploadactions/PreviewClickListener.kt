package uploadactions

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bs.forms.uploadview.CustomMediaPreviewSheet
import com.bumptech.glide.Glide

/**
 * The media preview's icons: 0 closes the sheet, 1 shows the next image, 2 the previous one, and 3
 * downloads the image shown. position counts the images shown so far (1 is the first).
 */
class PreviewClickListener(private val sheet: CustomMediaPreviewSheet, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> sheet.dismiss()
            1 -> if (sheet.position < sheet.images.size) show(sheet.position + 1)
            2 -> if (sheet.position > 1) show(sheet.position - 1)
            else -> (sheet.images.getOrNull(sheet.position - 1) as? String)?.let { url ->
                val request = DownloadManager.Request(Uri.parse(url))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                (sheet.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            }
        }
    }

    private fun show(position: Int) {
        sheet.position = position
        Glide.with(sheet).load(sheet.images[position - 1]).into(sheet.binding.twelfth as ImageView)
        (sheet.binding.fourth as TextView).text = "$position/${sheet.images.size}"
        sheet.disableBackward()
    }
}
