/*
 * Makes taps on an AppCompatAutoCompleteTextView's right-hand drawable act as a click. Only the
 * finger-lift event is checked. All other touches return false, so the view's normal touch
 * handling still runs.
 */
package com.bs.commonattributes.faq

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class DrawableRightTouchListener(
        private val view: AppCompatAutoCompleteTextView,
        private val clickListener: (() -> Unit)
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // index 2 of compoundDrawables is the right-hand drawable
            if (event.x >= view.width - view.compoundDrawables[2].bounds.width()) {
                clickListener()
                return true
            }
        }
        return false
    }
}
