package uploadactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bs.forms.uploadview.BSCustomFileUploadView

/**
 * Clicks of the upload field: kinds 0 (the upload prompt) and 1 (add more) ask the host for a file;
 * kind 2 (the count) shows or hides the list of files.
 */
class UploadClickListener(private val uploadView: BSCustomFileUploadView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> uploadView.actionListener.onUploadClicked()
            else -> {
                val list = uploadView.binding.uploadImageList as RecyclerView
                list.visibility = if (list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }
}
