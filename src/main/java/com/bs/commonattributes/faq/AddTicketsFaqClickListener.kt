/*
 * Handles taps in the add-ticket dialog, with the constructor's actionId choosing one of four
 * actions. Action 0 opens the battery scan sheet. Action 1 closes the dialog. Action 2 and every
 * other value open a dropdown over one of the dialog's fields. The dropdowns read the lists the
 * fragment already holds and write the user's choice back into fields on that same fragment.
 */
package com.bs.commonattributes.faq

import android.view.View
import android.widget.PopupMenu

class AddTicketsFaqClickListener(
    private val fragment: AddTicketsFaqDialogFragment,
    private val actionId: Int,
) : View.OnClickListener {


    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val imageUpload = ImageUploadCallback(fragment)
                // The sheet is created with its ImageUploadCallback and scanMode = true, then
                // stored on the fragment before it is shown. This lets later code reach it through
                // fragment.scanBatteriesCustomDialogFragment.
                fragment.scanBatteriesCustomDialogFragment = ScanBatteriesCustomDialogFragment().apply {
                    listener = imageUpload
                    scanMode = true
                }
                // If the fragment has no activity, the sheet is still built and stored but never
                // shown. isCancelable = false means the user cannot dismiss it by tapping outside
                // or pressing back.
                fragment.activity?.apply {
                    fragment.scanBatteriesCustomDialogFragment.isCancelable = false
                    fragment.scanBatteriesCustomDialogFragment.show(
                        supportFragmentManager,
                        fragment.scanBatteriesCustomDialogFragment.tag
                    )
                }
            }
            1 -> fragment.dismiss()
            2 -> {
                // The menu is anchored to the category field and gets one item per category label.
                // If the response or any level of it is null, the menu shows with no items.
                PopupMenu(fragment.activity, fragment.binding!!.etIssueCategory).apply {
                    menu.apply {
                        fragment.issueCategoriesResponse?.data?.issueCategories?.forEach {
                            add(it.label)
                        }
                        setOnMenuItemClickListener { item ->
                            fragment.selectedIssueCategory = item.title.toString()
                            fragment.binding?.etIssueCategory?.setText(item.title.toString())
                            // Returning false means the click is not consumed, so PopupMenu goes
                            // on to its default handling after the selection is saved.
                            false
                        }
                    }
                    show()
                }
            }
            else -> {
                // Any actionId other than 0, 1 or 2 ends up here. It works like the category menu
                // but uses the issues list and the etIssue field.
                PopupMenu(fragment.activity, fragment.binding!!.etIssue).apply {
                    menu.apply {
                        fragment.issuesResponse?.data?.issues?.forEach {
                            add(it.label)
                        }

                        setOnMenuItemClickListener { item ->
                            fragment.selectedIssue = item.title.toString()
                            fragment.binding?.etIssue?.setText(item.title.toString())
                            false
                        }
                    }
                    show()
                }
            }
        }
    }
}
