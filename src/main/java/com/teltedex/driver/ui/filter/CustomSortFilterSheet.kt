/*
 * Shows a bottom sheet with the same structure as the driver-type and rating sheets: an x3_2
 * binding, the same dialog setup and a two-column list. Only the listeners differ:
 * DriverOtpListener sits on the two TextViews, and the submit code is 3. sortType is lateinit and
 * must be assigned before the view is created, because setupSortList reads it.
 */
package com.teltedex.driver.ui.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.x3_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import ia.f_2
import ia.g
import ia.J
import listeners.DriverLeadSubmitListener
import listeners.DriverOtpListener
import java.util.ArrayList

class CustomSortFilterSheet : BottomSheetDialogFragment() {

    lateinit var binding : x3_2
    lateinit var sortType : String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = x3_2.o(inflater,container)
        return binding.n()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = f_2(requireContext(), theme)
        dialog.g().J(3)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The TextViews get DriverOtpListener with this sheet and codes 0 and 1. The
        // MaterialButton's DriverLeadSubmitListener gets 3, after the date, driver-type and rating
        // sheets' 0, 1 and 2.
        binding.apply {
            (b as TextView).setOnClickListener(DriverOtpListener(this@CustomSortFilterSheet, 0))

            (e as MaterialButton).setOnClickListener(DriverLeadSubmitListener(3))
            (h as TextView).setOnClickListener(DriverOtpListener(this@CustomSortFilterSheet, 1))
        }

        setupSortList()

    }

    fun setupSortList() {
        (binding.f as RecyclerView).layoutManager = GridLayoutManager(context, 2)
        (binding.f as RecyclerView).setHasFixedSize(true)

        var list = ArrayList<String>()
        list.add(sortType)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}
