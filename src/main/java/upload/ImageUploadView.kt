package upload

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.teltedex.driver.R

/**
 * An image upload field: a title and a description; a tap tells the listener set through
 * setActionClick.
 */
class ImageUploadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding = ImageUploadViewBinding(LayoutInflater.from(context).inflate(R.layout.view_image_upload, this, true))

    private var actionListener: ImageUploadListener? = null

    init {
        setOnClickListener { actionListener?.onDone() }
    }

    fun setActionClick(listener: ImageUploadListener) {
        actionListener = listener
    }
}
