/*
 * Receives ValueAnimator frame updates and does nothing with any of them.
 */
package app.faq

import android.animation.ValueAnimator

class EmptyAnimationListener : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {}
}
