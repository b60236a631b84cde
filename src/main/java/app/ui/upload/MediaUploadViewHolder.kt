/*
 * Looks up the row's file-name text and remove icon once, when the holder is created.
 */
package app.ui.upload

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.R

/** A row of an upload field's file list. */
class MediaUploadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The !! throws at creation if the inflated layout lacks this id.
     */
    val name: TextView = view.findViewById<TextView>(R.id.fileName)!!
    val remove: ImageView = view.findViewById<ImageView>(R.id.removeFile)!!

    companion object {
        const val TAG = "MediaUploadViewHolder"
    }
}
