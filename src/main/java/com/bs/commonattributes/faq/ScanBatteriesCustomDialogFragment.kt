/*
 * A bottom sheet for adding images, with two modes set by scanMode: scanning batteries or
 * uploading pictures. The caller sets listener and scanMode before the sheet is shown.
 * onViewCreated reads them to choose which controls are visible, which title to show and how to
 * build the adapter. The four tappable views all go to ScanDialogClickListener, each with its own
 * action id from 0 to 3. The list adapter is kept in imagesAdapter so other code can reach it
 * after the view exists.
 */
package com.bs.commonattributes.faq

import app.faq.UploadImageAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.x3_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.R
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList

class ScanBatteriesCustomDialogFragment : BottomSheetDialogFragment() {
    /**
     * Both fields are read in onViewCreated, so setting them after the sheet's view is created has
     * no effect on that view.
     */
    var listener: ImageUploadCallback? = null
    var scanMode: Boolean = false

    var binding: x3_2? = null
    var imagesAdapter: UploadImageAdapter? = null

    /**
     * getTheme and onCreateDialog use the same style. The dialog opens in STATE_EXPANDED, so the
     * whole sheet is visible at once instead of peeking.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.view_upload_image, container, false)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing view throws a NullPointerException that names its resource, so a layout
        // mismatch fails here.
        val btnAddNew: TextView = n4_2.t(view, R.id.btnAddNew) ?: throw missingView(R.id.btnAddNew)
        val btnDone: TextView = n4_2.t(view, R.id.btnDone) ?: throw missingView(R.id.btnDone)
        val btnScanContainer: LinearLayout =
            n4_2.t(view, R.id.btnScanContainer) ?: throw missingView(R.id.btnScanContainer)
        val titleTxt: TextView = n4_2.t(view, R.id.titleTxt) ?: throw missingView(R.id.titleTxt)
        val uploadImagesCount: TextView =
            n4_2.t(view, R.id.uploadImagesCount) ?: throw missingView(R.id.uploadImagesCount)
        val uploadedImagesList: RecyclerView =
            n4_2.t(view, R.id.uploadedImagesList) ?: throw missingView(R.id.uploadedImagesList)

        binding = x3_2(
            view as LinearLayout, btnAddNew, btnDone, btnScanContainer, titleTxt,
            uploadImagesCount, uploadedImagesList, 9
        )
        return binding!!.n()
    }

    /**
     * Action ids 0 to 3 are given to the views in the order b, d, e, f.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.b as TextView).setOnClickListener(ScanDialogClickListener(this, 0))
        (binding!!.d as TextView).setOnClickListener(ScanDialogClickListener(this, 1))
        (binding!!.e as LinearLayout).setOnClickListener(ScanDialogClickListener(this, 2))
        (binding!!.f as TextView).setOnClickListener(ScanDialogClickListener(this, 3))

        // Scan mode shows e, hides b and uses the scan_batteries title. Upload mode does the
        // reverse and uses upload_images.
        if (scanMode) {
            (binding!!.e as LinearLayout).visibility = View.VISIBLE
            (binding!!.b as TextView).visibility = View.GONE
            (binding!!.f as TextView).text = getText(R.string.scan_batteries)
        } else {
            (binding!!.e as LinearLayout).visibility = View.GONE
            (binding!!.b as TextView).visibility = View.VISIBLE
            (binding!!.f as TextView).text = getText(R.string.upload_images)
        }

        (binding!!.h as RecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)

            // The adapter starts with an empty ArrayList and gets the same scanMode.
            // setHasFixedSize(true) tells the RecyclerView that item changes will not resize it.
            imagesAdapter = UploadImageAdapter(ArrayList(), scanMode, retrofit2.a)
            this.adapter = imagesAdapter
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return sheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so no binding!! call runs against a destroyed view.
        binding = null
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
