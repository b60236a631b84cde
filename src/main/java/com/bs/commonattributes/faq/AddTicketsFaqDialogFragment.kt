/*
 * Shows a bottom sheet form for adding a ticket. The sheet opens fully expanded, hides the battery
 * upload view, the driver list container and the upload description, then hands each control to a
 * listener object that receives this fragment and an integer index. One driver adapter, created
 * empty, is stored in both drawers and mListener and attached to driversList. The binding is
 * non-null only between onCreateView and onDestroyView, so onViewCreated and any listener that
 * reaches the views through it rely on that window.
 */
package com.bs.commonattributes.faq

import app.faq.DriverIdAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TextChangeWatcher
import com.teltedex.driver.R
import com.teltedex.driver.ui.camera.ActionClickListener
import com.bs.cards.model.faq.issueCategories.IssueCategoriesResponse
import com.bs.cards.model.faq.issuesResponse.IssuesResponse
import com.bs.cards.model.faq.searchDrivers.DriversData as Driver
import com.bs.cards.model.faq.searchDrivers.SearchDriversResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.AddTicketsFaqBinding

class AddTicketsFaqDialogFragment : BottomSheetDialogFragment() {

    var binding: AddTicketsFaqBinding? = null
    lateinit var mListener: DriverIdAdapter
    lateinit var drivers: List<Driver>
    private lateinit var remarks: String
    private var searchDriversResponse: SearchDriversResponse? = null
    lateinit var scanBatteriesCustomDialogFragment: ScanBatteriesCustomDialogFragment
    var issueCategoriesResponse: IssueCategoriesResponse? = null
    var issuesResponse: IssuesResponse? = null
    var selectedIssueCategory: String? = null
    var selectedIssue: String? = null
    var drawers: DriverIdAdapter? = null
    var mDrivers: List<String> = emptyList()

    companion object {
        private const val DEFAULT_ZERO = 0
        private const val DEFAULT_ONE = 1
        // Action index handed to the camera click listener for the submit button
        private const val DEFAULT_TEN = 10
    }

    /**
     * Gives the lateinit drivers and remarks values at construction, so reading them before any
     * later assignment does not throw UninitializedPropertyAccessException.
     */
    init {
        drivers = emptyList()
        remarks = ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme passed here is the one returned by getTheme above, so the dialog and the
        // fragment use the same style.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.apply {
            // Starts the sheet fully open rather than at its collapsed peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        binding = AddTicketsFaqBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            uploadBatteryView.visibility = View.GONE
            driversListContainer.visibility = View.GONE
            uploadImageView.binding.uploadLayoutDesc.visibility = View.GONE
            uploadImageView.setActionClick(ImageUploadCallback(this@AddTicketsFaqDialogFragment))
            // The same adapter instance backs both fields and the list, so anything done through
            // mListener acts on the adapter driversList shows.
            drawers = DriverIdAdapter(ArrayList()).also { mListener = it; driversList.adapter = it }

            // Tapping the clear drawable of the drivers field notifies the listener
            autoDriversTxt.setOnTouchListener(DrawableRightTouchListener(autoDriversTxt, {
                mListener.onItemClickDriver()
            }))

            // One listener class serves all four controls; the index passed with the fragment (0,
            // 1, 2, 3) is the only thing telling the instances apart.
            uploadBatteryView.setOnClickListener(AddTicketsFaqClickListener(this@AddTicketsFaqDialogFragment, DEFAULT_ZERO))
            btnCancelView.setOnClickListener(AddTicketsFaqClickListener(this@AddTicketsFaqDialogFragment, DEFAULT_ONE))
            etIssueCategory.setOnClickListener(AddTicketsFaqClickListener(this@AddTicketsFaqDialogFragment, 2))
            etIssue.setOnClickListener(AddTicketsFaqClickListener(this@AddTicketsFaqDialogFragment, 3))

            btnSubmit.setOnClickListener(ActionClickListener(DEFAULT_TEN, this@AddTicketsFaqDialogFragment, this))

            // The watcher gets index 5 and this fragment, so each text change in the drivers field
            // is reported back with that index.
            autoDriversTxt.addTextChangedListener(TextChangeWatcher(this@AddTicketsFaqDialogFragment, 5))
            autoDriversTxt.onItemClickListener = DriverItemClickListener(this@AddTicketsFaqDialogFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment object can outlive its view; any access through
        // binding!! after this point throws.
        binding = null
    }
}
