/*
 * On construction, creates a BounceInterpolator and reads the given bar's numberOfStars, keeping
 * both only as locals.
 */
package com.bs.commonattributes.faq

import android.view.animation.BounceInterpolator

class RatingBarHelper(ratingBar: BSRatingBar) {

    init {
        val interpolator = BounceInterpolator()

        val final_length = ratingBar.numberOfStars
    }

}
