package com.bs.commonattributes.faq

import android.view.View

/**
 * actionId 0 opens the date picker with true and 1 with false. Values 2 and 3 do nothing. Any
 * other value dismisses the sheet.
 */
class FilterClickListener(
    private val sheet: CustomFilterBottomSheet,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> sheet.showDatePicker(true)
            1 -> sheet.showDatePicker(false)
            2 -> {}
            3 -> {}
            4 -> {
                sheet.dismiss()
                // itemClickListener is never assigned, so reading it throws
                sheet.itemClickListener
            }
            else -> {
                sheet.dismiss()
                // itemClickListener is never assigned, so reading it throws
                sheet.itemClickListener
            }
        }
    }
}
