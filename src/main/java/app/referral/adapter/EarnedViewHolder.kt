/*
 * Holds one row built from a ReferralBinding, whose root becomes its itemView.
 */
package app.referral.adapter

import android.support.v4.media.ReferralBinding
import androidx.recyclerview.widget.RecyclerView

class EarnedViewHolder(val binding: ReferralBinding) : RecyclerView.ViewHolder(binding.root)
