/*
 * Holders for the support-ticket lists, plus read-only properties that give typed names to the
 * item_ticket_log views held in ListItemBinding's numbered slots.
 */
package app.faq

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.login.FaqChildBinding
import app.login.HeaderBinding
import app.login.ListItemBinding
import com.airbnb.lottie.LottieAnimationView

class TicketsViewHolder(val binding: FaqChildBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * The first slot holds the row's root and is cast here to LinearLayout.
 */
class TicketsLogViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.first as LinearLayout)

class UploadImageViewHolder(val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.rootLayout)

// The views of item_ticket_log as ListItemBinding.inflate holds them (type 6).
val ListItemBinding.iconView get() = second as ImageView
/**
 * Each getter casts on every read. A binding whose slots came from another layout therefore fails
 * at the first access, not when it is created.
 */
val ListItemBinding.animationView get() = third as LottieAnimationView
val ListItemBinding.actionLayout get() = fourth as RelativeLayout
val ListItemBinding.footerLayout get() = fifth as LinearLayout
val ListItemBinding.infoText get() = sixth as TextView
val ListItemBinding.priceText get() = seventh as TextView
val ListItemBinding.subtitleText get() = eighth as TextView
val ListItemBinding.titleText get() = ninth as TextView
