/*
 * Shows a bottom sheet that cannot be cancelled, where a driver enters a name, searches for a city
 * and taps one vehicle type before submitting. The fragment finds its listener in onAttach and
 * reads the vehicle list from its arguments in onCreate. It builds the view holder in onCreateView
 * and wires clicks and observers in onViewCreated. City searches go through DriverLeadViewModel,
 * and its results show or hide a modal progress dialog. Submit and close both report to the
 * listener and then dismiss the sheet.
 */
package com.teltedex.driver.ui.driverlead

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.createLead.VehicleType
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.ui.appUpdate.UiCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import app.login.CustomProgressBinding
import app.login.ViewBindingHolder
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import listeners.DriverLeadSubmitListener
import androidx.recyclerview.widget.RecyclerView
import com.bs.forms.textinputlayout.BSCustomSearchableEdittext
import com.teltedex.driver.data.network.networkDto.response.onboardingResponse.getAllDropDownResponse.KeyValueData

@AndroidEntryPoint
class DriverLeadBottomSheet : Hilt_DriverLeadBottomSheet() {

    companion object {
        const val INITIAL_STATE = 0
    }

    private var bottomSheetDialog: BottomSheetDialog? = null
    var submitListener: DriverLeadSubmitListener? = null
    var binding: ViewBindingHolder? = null
    private lateinit var customProgressViewBinding: CustomProgressBinding
    var vehicleList: ArrayList<VehicleType>? = null
    var loading: Boolean = false
    /**
     * Set only by tapping a vehicle row; the submit handler checks isInitialized on it and ignores
     * clicks until a row has been tapped.
     */
    lateinit var selectedVehicleType: VehicleType
    private lateinit var builder: AlertDialog.Builder
    /**
     * Progress dialog that wraps customProgressViewBinding; it is created in onViewCreated, and
     * onPause dismisses it on the assumption that this has already run.
     */
    lateinit var dialog: AlertDialog

    private val viewModel: DriverLeadViewModel by viewModels()
    val pendingItems = ArrayList<KeyValueData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.driverlead_bottomsheet_fragment, container, false)
        // Fails with the resource name of the first required child view that is missing
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Layout 0 of the merged holder: root, submit, name, close, vehicle list, city search,
        // name layout, sign-up title, vehicle-type title.
        binding = ViewBindingHolder(
            view as ConstraintLayout,
            requireChild<LinearLayout>(R.id.btnSubmit),
            requireChild<TextInputEditText>(R.id.etName),
            requireChild<AppCompatImageView>(R.id.ivClose),
            requireChild<RecyclerView>(R.id.rvVehicleType),
            requireChild<BSCustomSearchableEdittext>(R.id.searchCityEdt),
            requireChild<TextInputLayout>(R.id.tilName),
            requireChild<MaterialTextView>(R.id.tvSignUp),
            requireChild<MaterialTextView>(R.id.tvVehicleType)
        )
        // Inflated without a parent so onViewCreated can give its root to the progress dialog.
        customProgressViewBinding = CustomProgressBinding.inflate(inflater)
        return binding?.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and taps outside do not close the sheet; only the submit and close handlers
        // below dismiss it.
        isCancelable = false
        builder = AlertDialog.Builder(requireContext())
        builder.setView(customProgressViewBinding.rootLayout)
        dialog = builder.create()
        dialog.setCancelable(false)

        // An empty query loads a first set of city results as soon as the sheet opens.
        viewModel.getCityBySearch("")
        // A loading result shows the blocking progress dialog and any other result hides it, and
        // then the result is passed on to UiCallback.
        viewModel.cityResult.observe(viewLifecycleOwner) { result ->
            if (result is ApiLoading<*>) dialog.show() else dialog.dismiss()
            UiCallback(this, 5)(result)
        }

        binding?.apply {

            // With no vehicle list the adapter is never attached, so no row can be tapped and
            // submit clicks keep returning early.
            vehicleList?.let {
                vehicleTypeAdapter.setList(it)
                (containerView as RecyclerView).adapter = vehicleTypeAdapter
            }

            btnSubmit.setOnClickListener {
                // The name field alone enables the button, so a tap before any vehicle is chosen
                // just returns.
                if (!::selectedVehicleType.isInitialized) return@setOnClickListener
                submitListener?.onSubmit(
                    etName.text.toString(),
                    (iconView as BSCustomSearchableEdittext).getText(),
                    selectedVehicleType
                )
                dismiss()
            }

            ivClose.setOnClickListener {
                // Close reports through onSkipEnable and dismisses without sending any entered
                // input.
                submitListener?.onSkipEnable()
                dismiss()
            }

            // Submit follows the name field, and text made only of whitespace counts as empty; a
            // fresh sheet has no name yet.
            disableSubmit()
            etName.addTextChangedListener{ text->
                if (text.isNullOrBlank()) disableSubmit() else enableSubmit()
            }

            (iconView as BSCustomSearchableEdittext).setItemSelectListener(object : DriverLeadItemListener {
                // Each typed key starts a new search, whose results come back through the
                // cityResult observer above and show the progress dialog again.
                override fun onSearch(key: String) = viewModel.getCityBySearch(key)
                override fun onItemSelected(label: String, value: String) {}
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The sheet opens fully expanded instead of at its peek height.
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A parent fragment takes precedence as the listener; only a sheet with no parent
            // fragment falls back to the host context.
            submitListener = if (parentFragment != null) {
                parentFragment as DriverLeadSubmitListener
            } else {
                context as DriverLeadSubmitListener
            }
        } catch (e: ClassCastException) {
            // Rethrown with the context named, so a missing implementation fails at attach time
            // rather than on a later click.
            throw ClassCastException("$context must implement DriverLeadSubmitListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vehicleList = arguments?.getSerializable("vehicleList") as ArrayList<VehicleType>
    }

    /**
     * Created lazily on first use in onViewCreated; each bind sets the label, the vehicle image
     * from typeAsset and a background tint that is colorPrimary only for the checked item.
     */
    private val vehicleTypeAdapter: GenericUniversalAdapter<VehicleType> by lazy {
        GenericUniversalAdapter(R.layout.bs_vehicle_item_layout) { item, position, view, viewType ->
            val defaultColor = ContextCompat.getColorStateList(requireActivity(), R.color.colorDefaultIsh)
            val selectedColor = ContextCompat.getColorStateList(requireActivity(), R.color.colorPrimary)
            view.findViewById<MaterialTextView>(R.id.tvName)?.text = item.label
            view.findViewById<View>(R.id.ivVehicle)?.background = resources.getDrawable(item.typeAsset)
            view.findViewById<View>(R.id.ivVehicleBg)?.backgroundTintList = if(item.isChecked) selectedColor else defaultColor
            // Tapping a row makes it the single selection: every item is unchecked, the bound
            // position is checked, and the whole list is redrawn so only that row keeps the
            // primary tint. With three items and row 0 checked, tapping row 2 leaves only item 2
            // checked.
            view.findViewById<View>(R.id.llParent)?.setOnClickListener {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                selectedVehicleType = item
                vehicleTypeAdapter.data.apply{
                    forEach { it.isChecked = false }
                    this[position].isChecked = true
                }
                vehicleTypeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both submit toggles change the enabled flag and swap the background drawable together; with
     * no binding they do nothing.
     */
    fun disableSubmit() {
        binding?.btnSubmit?.isEnabled = false
        binding?.btnSubmit?.context?.let { context ->
            binding?.btnSubmit?.background = ContextCompat.getDrawable(context, R.drawable.button_selector_new)
        }
    }

    fun enableSubmit() {
        binding?.btnSubmit?.isEnabled = true
        binding?.btnSubmit?.context?.let { context ->
            binding?.btnSubmit?.background = ContextCompat.getDrawable(context, R.drawable.button_selector_slected)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the progress dialog so it does not stay on screen while the fragment is paused
        // during a request.
        dialog.dismiss()
    }
}
