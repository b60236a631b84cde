/*
 * Loads the partner details as soon as the view exists and sends both live data results to
 * ProfileResultObserver, with mode 0 for the details and 1 for the password reset. The password
 * change is a dialog with two fields whose raw texts go to ResetPasswordListener. The binding
 * lives only between onCreateView and onDestroyView. showContent is a hook others call to swap the
 * progress view for the content.
 */
package com.teltedex.driver.ui.profile

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.factory.ViewModelFactory
import com.teltedex.driver.R
import com.teltedex.driver.databinding.FragmentProfileBinding
import com.teltedex.driver.repository.AppRepository

/**
 * The driver's details from the server, with a password change.
 */
class ProfileFragment : Fragment() {

    /**
     * The binding is null outside the view's lifetime, and showContent's safe calls make a late
     * call do nothing.
     */
    var binding: FragmentProfileBinding? = null
    lateinit var profileViewModel: ProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = FragmentProfileBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        profileViewModel = ViewModelProvider(this, ViewModelFactory(requireActivity().application, AppRepository()))[ProfileViewModel::class.java]
        // The observers are tied to viewLifecycleOwner, so they stop once the view is destroyed. A
        // fresh observer object is built for each emission.
        profileViewModel.partnerResponseLiveData.observe(viewLifecycleOwner) { ProfileResultObserver(this, 0).invoke(it) }
        profileViewModel.resetPasswordResponseLiveData.observe(viewLifecycleOwner) { ProfileResultObserver(this, 1).invoke(it) }
        // The !! holds here because onCreateView has just set the binding.
        binding!!.changePassword.setOnClickListener { showChangePassword() }
        // The fetch comes after the observers are registered, so its result is delivered to them.
        profileViewModel.fetchPartnerResponse()
    }

    private fun showChangePassword() {
        val oldPassword = EditText(requireContext()).apply {
            setHint(R.string.profile_old_password)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val newPassword = EditText(requireContext()).apply {
            setHint(R.string.profile_new_password)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val fields = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(oldPassword)
            addView(newPassword)
        }
        // The dialog has no cancel button, so closing it in any other way submits nothing. Submit
        // passes both texts unchecked, even when they are empty.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.profile_change_password)
            .setView(fields)
            .setPositiveButton(R.string.submit) { _, _ ->
                ResetPasswordListener(this).resetPassword(oldPassword.text.toString(), newPassword.text.toString())
            }
            .show()
    }

    fun showContent() {
        binding?.progress?.visibility = View.GONE
        binding?.content?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so views are not held after the view is destroyed.
        binding = null
    }
}
