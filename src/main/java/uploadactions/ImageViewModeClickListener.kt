package uploadactions

import android.view.View

/**
 * The download (index 0) and view (index 1) icons of an image view-mode field. The field keeps no
 * action listener (its setActionClick stores none), so a tap has no one to tell.
 */
class ImageViewModeClickListener(private val field: View, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
