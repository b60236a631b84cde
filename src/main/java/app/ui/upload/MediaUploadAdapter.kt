package app.ui.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ItemClickListener
import com.bs.forms.model.MediaData
import uploadactions.UploadImageListCallback

/** The files of an upload field: one row per file with its name and a remove icon. */
class MediaUploadAdapter(val listener: UploadImageListCallback) : RecyclerView.Adapter<MediaUploadViewHolder>() {
    val items = mutableListOf<MediaData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaUploadViewHolder =
        MediaUploadViewHolder(LayoutInflater.from(parent.context).inflate(com.teltedex.driver.R.layout.item_media_upload, parent, false))

    override fun onBindViewHolder(holder: MediaUploadViewHolder, position: Int) {
        holder.name.text = items[position].name
        // Kind 10 is the removal branch of ItemClickListener.
        holder.remove.setOnClickListener(ItemClickListener(this, position, 10))
    }

    override fun getItemCount(): Int = items.size
}
