/*
 * Adds the tapped suggestion to the fragment's drivers list and then empties the input field. The
 * fragment's drawers and binding must both be non-null.
 */
package com.bs.commonattributes.faq

import android.view.View
import android.widget.AdapterView

class DriverItemClickListener(private val fragment: AddTicketsFaqDialogFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(av: AdapterView<*>, view: View, index: Int, id: Long) {
        val spString = av.getItemAtPosition(index).toString()
        val drawers = fragment.drawers!!
        // The contains check skips duplicates, so picking the same driver twice adds it only once.
        // The field is cleared either way.
        if (!drawers.data.contains(spString)) {
            drawers.data.add(spString)
            drawers.notifyDataSetChanged()
        }
        fragment.binding!!.autoDriversTxt.setText("")
    }
}
