package com.bs.commonattributes.faq

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/** The FAQ screens' star rating bar; numberOfStars is how many stars it shows. */
class BSRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs) {
    val numberOfStars: Int get() = numStars
}
