/*
 * Row holders for the FAQ lists. Each keeps its binding and hands RecyclerView that binding's root
 * as the row view.
 */
package app.faq

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.r4
import mc.ActivityResetPasswordBinding
import ub.ContentViewBinding
import vg.DriverItemBinding

/**
 * The row view is r4's b field cast to View, so the cast throws if b holds anything else.
 */
class BatteryIdViewHolder(val binding: r4) : RecyclerView.ViewHolder(binding.b as View)

class DriverIdViewHolder(val binding: DriverItemBinding) : RecyclerView.ViewHolder(binding.root)

class FaqAnswerViewHolder(val binding: ContentViewBinding) : RecyclerView.ViewHolder(binding.root)

class FaqCategoryViewHolder(val binding: ActivityResetPasswordBinding) : RecyclerView.ViewHolder(binding.root)
