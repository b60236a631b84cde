/*
 * Shows FAQ categories as rows with a title and an icon loaded by Glide, and styles every row
 * whose isClicked flag is set as selected. A tap passes the category and its position to the
 * FaqChildHolder listener. The adapter never changes isClicked itself, so the highlight moves only
 * when the caller updates items and rebinds.
 */
package app.faq

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.teltedex.driver.R
import com.bs.cards.model.faq.category.FAQData
import com.bs.commonattributes.faq.FaqChildHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.internal.measurement.n4_2

import mc.ActivityResetPasswordBinding

class FaqCategoryAdapter(
    val items: MutableList<FAQData>,
    val listener: FaqChildHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent each time a holder is created and read by Glide during binding; reading
     * it before any creation would throw UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_faq_view, parent, false)
        // id of the child being looked up, reported when it is missing
        var missingId = R.id.faqIcon
        val faqIcon = n4_2.t(view, R.id.faqIcon) as ImageView?
        if (faqIcon != null) {
            val layout = view as RelativeLayout
            missingId = R.id.title
            val title = n4_2.t(view, R.id.title) as TextView?
            if (title != null) {
                val binding = FaqCategoryViewHolder(
                    ActivityResetPasswordBinding(layout, faqIcon, layout, title, 20)
                )
                return binding
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as FaqCategoryViewHolder).binding
        binding.title.text = items[position].category
        // The icon is center-cropped and then given corners rounded by 15 pixels, with
        // ic_broken_image shown until the image loads.
        Glide.with(context)
            .load(items[position].url)
            .transform(CenterCrop(), RoundedCorners(15))
            .placeholder(R.drawable.ic_broken_image)
            .into(binding.faqIcon)
        binding.faqContainer.setOnClickListener {
            listener.setFaqCallback(items[position], position)
        }
        // Selected rows get the secondary background with #EEF2F8 as the text colour and icon
        // tint, and the others get the white background with #192592. The colour filter tints the
        // icon image itself.
        val color: String
        if (items[position].isClicked) {
            binding.faqContainer.setBackgroundResource(R.drawable.draw_secondary_color_view)
            color = "#EEF2F8"
        } else {
            binding.faqContainer.setBackgroundResource(R.drawable.draw_rounded_white_view)
            color = "#192592"
        }
        binding.title.setTextColor(Color.parseColor(color))
        binding.faqIcon.setColorFilter(Color.parseColor(color))
    }
}
