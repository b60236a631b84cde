package upload

import android.view.View
import android.widget.TextView
import com.teltedex.driver.R

/**
 * View binding of R.layout.view_image_upload: the field's root and its description line.
 */
class ImageUploadViewBinding(val root: View) {
    val uploadLayoutDesc: TextView = root.findViewById<TextView>(R.id.uploadLayoutDesc)!!
}
