/*
 * Handles taps on three preset recharge amounts. presetIndex picks the amount written into the
 * header input and which of the three chips looks selected. The chosen chip gets the filled
 * drawable with white text, and the other two get the outlined drawable with accent-colored text.
 * After any tap exactly one chip looks selected.
 */
package app.ui.listeners

import android.graphics.Color
import android.view.View
import android.widget.TextView

import app.login.ScreenLayoutBinding

import com.teltedex.driver.R
import com.teltedex.driver.ui.dashboard.view.CustomWalletRechargeSheetFragment
import com.google.android.material.textfield.TextInputEditText

class AmountPresetClickListener(
    val binding: ScreenLayoutBinding,
    val presetIndex: Int
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        // Only 0 and 1 are matched; any other index falls to the 500 branch, negative ones
        // included, so an index of 7 still selects panel.
        when (presetIndex) {
            // The casts assume header is a TextInputEditText and the other three are TextViews; a
            // different view type throws ClassCastException on the first tap.
            0 -> {
                (binding.header as TextInputEditText).setText("100")
                (binding.subtitle as TextView).setBackgroundResource(R.drawable.draw_green_filled_view)
                (binding.subtitle as TextView).setTextColor(Color.parseColor("#ffffff"))
                (binding.extra as TextView).setBackgroundResource(R.drawable.draw_green_corner_view)
                (binding.extra as TextView).setTextColor(Color.parseColor("#2D9592"))
                (binding.panel as TextView).setBackgroundResource(R.drawable.draw_green_corner_view)
                (binding.panel as TextView).setTextColor(Color.parseColor("#2D9592"))
            }
            // Index 1 writes 250 and fills extra while subtitle and panel go back to outlined.
            1 -> {
                (binding.header as TextInputEditText).setText("250")
                (binding.subtitle as TextView).setBackgroundResource(R.drawable.draw_green_corner_view)
                (binding.subtitle as TextView).setTextColor(Color.parseColor("#2D9592"))
                (binding.extra as TextView).setBackgroundResource(R.drawable.draw_green_filled_view)
                (binding.extra as TextView).setTextColor(Color.parseColor("#ffffff"))
                (binding.panel as TextView).setBackgroundResource(R.drawable.draw_green_corner_view)
                (binding.panel as TextView).setTextColor(Color.parseColor("#2D9592"))
            }
            else -> {
                (binding.header as TextInputEditText).setText("500")
                (binding.subtitle as TextView).setBackgroundResource(R.drawable.draw_green_corner_view)
                (binding.subtitle as TextView).setTextColor(Color.parseColor("#2D9592"))
                (binding.extra as TextView).setBackgroundResource(R.drawable.draw_green_corner_view)
                (binding.extra as TextView).setTextColor(Color.parseColor("#2D9592"))
                (binding.panel as TextView).setBackgroundResource(R.drawable.draw_green_filled_view)
                (binding.panel as TextView).setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }
}
