package app.faq

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teltedex.driver.R

import app.login.HeaderBinding
import app.ui.list.ItemClickListener

import java.util.Locale

/**
 * Lists attached file names, each with an icon picked by scan mode or file extension.
 */
class UploadImageAdapter(
    val images: ArrayList<String>, private val isBatteryScan: Boolean,
    service: retrofit2.BaseService
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as UploadImageViewHolder
        val binding = viewHolder.binding
        val title = binding.titleText
        title.text = images[position]
        binding.iconView.setOnClickListener(ItemClickListener(this, position, 8))
        // Battery-scan mode overrides the extension check. Extensions are compared lowercased, so
        // "A.JPG" gets the gallery icon. Any other name, including one with no extension, gets the
        // play icon.
        val fileDisplayIcon = if (isBatteryScan) R.drawable.ic_battery_scan_icon
        else if (images[position].toLowerCase().endsWith(".png") || images[position].lowercase(Locale.getDefault())
                .endsWith(".jpg") || images[position].lowercase(Locale.getDefault()).endsWith(".jpeg")
        ) R.drawable.ic_image_gallery_icon
        else R.drawable.ic_play_icon
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(fileDisplayIcon, 0, 0, 0)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HeaderBinding.inflate(inflater, parent, false)
        return UploadImageViewHolder(binding)
    }

    override fun getItemCount() = images.size
}
