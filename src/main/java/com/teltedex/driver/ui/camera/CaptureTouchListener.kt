/*
 * Touch handler with two roles, chosen by mode. On the capture button (mode 0) it animates press
 * and release, and ends a recording on release. Otherwise it tells a TapTracker whether a release
 * came within 300 ms of the previous one. target is cast to the type the mode expects, so a wrong
 * pairing throws ClassCastException.
 */
package com.teltedex.driver.ui.camera

import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import gesture.TapTracker

class CaptureTouchListener(val target: Any, val mode: Int) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                target as CustomCameraActivity
                // On release, the timer background hides and both views scale back to 1.0 over 300
                // ms.
                if (event.action == MotionEvent.ACTION_UP) {
                    target.binding.timerBackground.visibility = View.GONE
                    target.binding.timerBackground.animate().scaleX(1.0f).scaleY(1.0f)
                        .setDuration(300)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()

                    // Animate the capture button scaling on release
                    target.binding.captureButton.animate().scaleX(1.0f).scaleY(1.0f)
                        .setDuration(300)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()
                } else if (event.action == MotionEvent.ACTION_DOWN) {  // Show the timer background
                    target.binding.timerBackground.visibility = View.VISIBLE

                    // Animate the timer background scaling on press
                    target.binding.timerBackground.animate().scaleX(1.2f).scaleY(1.2f)
                        .setDuration(300)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()

                    // Animate the capture button scaling on press
                    target.binding.captureButton.animate().scaleX(1.2f).scaleY(1.2f)
                        .setDuration(300)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()
                }

                if (event.action == MotionEvent.ACTION_UP) {
                    // Calls E on the current recording only if one exists, so releasing with no
                    // recording only runs the animation.
                    target.recording?.E()
                }
            }

            else -> {
                target as TapTracker
                if (event.action == MotionEvent.ACTION_UP) {
                    // A negative difference, from a clock set back, also falls outside 0..300 and
                    // clears the flag.
                    val timeDiff = System.currentTimeMillis() - target.lastTapTime
                    // A release more than 300 ms after the previous one is not a double tap
                    if (timeDiff !in 0..300) {
                        target.isDoubleTap = false
                    }
                    target.handleTap()
                    // Set after handleTap so that the next release decides. For example, releases
                    // at 1000 and 1250 ms keep it true for the second tap, and a third at 1700 ms
                    // sets it false.
                    target.isDoubleTap = true
                    target.lastTapTime = System.currentTimeMillis()
                }
            }
        }
        // Returning false lets the view handle the event too, so its long-click listener can still
        // start recording.
        return false
    }
}
