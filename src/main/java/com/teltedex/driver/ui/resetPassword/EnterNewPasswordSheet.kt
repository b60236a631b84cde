/*
 * Shows a bottom sheet where the user enters a new password, using driverId, uuId and mobileType
 * read from its arguments. onCreate builds a dialog and a ForgetPasswordViewModel before any view
 * exists. onViewCreated then wires text watchers and an editor action on the two input fields,
 * click handlers on submit and close, and a callback on the view model's resetPasswordLiveData.
 * When the sheet is destroyed it calls updatePasswordPrompt on the host's resetPasswordViewModel.
 */
package com.teltedex.driver.ui.resetPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.j_2
import androidx.appcompat.app.k_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.e
import app.factory.ClickActionFunction
import app.factory.ViewModelFactory
import app.login.FormLayoutBinding
import com.teltedex.driver.R
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.forgotpassword.ForgetPasswordViewModel
import com.teltedex.driver.ui.forgotpassword.ForgotPasswordEditorActionListener
import com.teltedex.driver.ui.appUpdate.UiCallback
import com.teltedex.driver.ui.home.ActivityHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.internal.common.f_2

class EnterNewPasswordSheet : BottomSheetDialogFragment() {
    var binding: FormLayoutBinding? = null
    var driverId: String? = null
    var mobileType: String? = null
    var uuId: String? = null
    private lateinit var builder: j_2
    private lateinit var dialog: k_2
    lateinit var forgetPasswordViewModel: ForgetPasswordViewModel

    var resetPasswordHost: ActivityHolder? = null
    /**
     * These keys must match the ones the caller put into the arguments Bundle; a missing key
     * leaves the matching field null.
     */
    private val driverIdKey  = "driverId"
    private val mobileTypeKey = "mobileType"
    private val uuIdKey = "uuId"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve driverId, uuId and mobileType from arguments
        arguments?.let {
            driverId = it.getString(driverIdKey)
            uuId = it.getString(uuIdKey)
            mobileType = it.getString(mobileTypeKey)
        }
        // Built here, not in onViewCreated, so that setDialogVisible works as soon as the sheet is
        // created. Both fields are lateinit and throw UninitializedPropertyAccessException if read
        // before onCreate.
        builder = j_2(requireContext())
        builder.g()
        dialog = builder.d()
        val repository = AppRepository()
        val application = (requireActivity().application)
        val factory = ViewModelFactory(application, repository)
        // The view model is scoped to this sheet through ViewModelProvider(this, ...), so it and
        // its new AppRepository last only as long as the sheet and are not shared with the
        // activity.
        forgetPasswordViewModel =
            ViewModelProvider(this, factory)[ForgetPasswordViewModel::class.java]

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_enter_new_password_sheet, container, false)
        binding = FormLayoutBinding.bind(view)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every step is a null-checked call, so with no host, no activity or no view model nothing
        // is called.
        resetPasswordHost?.activity?.resetPasswordViewModel?.updatePasswordPrompt()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            // The confirmation field: slot nine of the binding.
            val subInput = binding.ninth as com.google.android.material.textfield.TextInputEditText
            // Each field gets two watchers: the password field gets indices 0 and 2, and the
            // confirmation field gets 1 and 3. So every edit to either field runs two
            // FieldTextWatcher instances.
            binding.inputField.addTextChangedListener(FieldTextWatcher(binding, 0))
            subInput.addTextChangedListener(FieldTextWatcher(binding, 1))
            binding.inputField.addTextChangedListener(FieldTextWatcher(binding, 2))
            subInput.addTextChangedListener(FieldTextWatcher(binding, 3))
            f_2.L(binding.btnSubmit, com.applandeo.materialcalendarview.a(10, this, binding))
            subInput.setOnEditorActionListener(
                ForgotPasswordEditorActionListener(
                    binding,
                    2
                )
            )

        }
        val close = binding?.ivClose
        close?.let { f_2.L(it, ClickActionFunction(this, 17)) }
        // UiCallback with index 15 receives resetPasswordLiveData. It is passed viewLifecycleOwner
        // rather than the fragment itself, because the fragment outlives its view.
        forgetPasswordViewModel.resetPasswordLiveData.e(
            viewLifecycleOwner,
            androidx.lifecycle.f_2(UiCallback(this, 15), 20)
        )
    }


    /** The new password is saved: the sheet closes. */
    fun onPasswordReset() {
        dismiss()
    }

    fun setDialogVisible(isVisible:Boolean){
        if (isVisible){
            dialog.show()
        }else{
            dialog.dismiss()
        }

    }

}
