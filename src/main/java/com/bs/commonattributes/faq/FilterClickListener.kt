package com.bs.commonattributes.faq

import android.view.View

/**
 * actionId 0 opens the date picker with true and 1 with false. Values 2 and 3 do nothing. Any
 * other value dismisses the sheet and hands the tap to its itemClickListener.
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
                sheet.itemClickListener?.onClick(view)
            }
            else -> {
                sheet.dismiss()
                sheet.itemClickListener?.onClick(view)
            }
        }
    }
}
