/*
 * Inflates the referral screen, checks that seven required views exist, and keeps a binding built
 * from them until the view is destroyed. onViewCreated gets a ReferralViewModel from a factory
 * tied to the application. It then attaches text, editor-action and click listeners to the
 * binding's contact field and button, and observes the view model's referral response for the
 * view's lifetime. submitReferral reads the contact and driver name from the binding. It shows an
 * error on the contact input when the contact is empty, and otherwise hands both values to the
 * view model. showContent hides the progress bar and reveals the scroll container.
 */
package com.teltedex.driver.ui.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.o2_2
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.f_2
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.referralRequest.ReferralRequest
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.appUpdate.UiCallback
import com.teltedex.driver.ui.customcalender.ViewClickDispatcher
import com.teltedex.driver.ui.forgotpassword.ForgotPasswordEditorActionListener
import android.support.v4.media.b_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.factory.ViewModelFactory

class ReferralFragment : Fragment() {
    /**
     * Set in onViewCreated; it stays null when the fragment has no activity, and every later use
     * goes through a safe call.
     */
    @JvmField
    var viewModel: ReferralViewModel? = null

    /**
     * Non-null only between onCreateView and onDestroyView, so code running outside that window
     * sees null and its safe calls do nothing.
     */
    @JvmField
    var binding: b_2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_referral_screen, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.btnRefer
        // The lookups are nested, so the first missing view stops the chain and `id` still names
        // it; for example, a missing contactEdt leaves id equal to R.id.contactEdt for the error
        // message.
        val btnRefer = n4_2.t(view, R.id.btnRefer) as MaterialButton?
        if (btnRefer != null) {
            id = R.id.contactEdt
            val contactEdt = n4_2.t(view, R.id.contactEdt) as TextInputEditText?
            if (contactEdt != null) {
                id = R.id.contactTextInput
                val contactTextInput = n4_2.t(view, R.id.contactTextInput) as TextInputLayout?
                if (contactTextInput != null) {
                    id = R.id.driverNameEdt
                    val driverNameEdt = n4_2.t(view, R.id.driverNameEdt) as TextInputEditText?
                    if (driverNameEdt != null) {
                        id = R.id.driverTextInput
                        val driverTextInput = n4_2.t(view, R.id.driverTextInput) as TextInputLayout?
                        if (driverTextInput != null) {
                            id = R.id.mainContainer
                            val mainContainer = n4_2.t(view, R.id.mainContainer) as NestedScrollView?
                            if (mainContainer != null) {
                                id = R.id.progress
                                val progress = n4_2.t(view, R.id.progress) as ProgressBar?
                                if (progress != null) {
                                    // The root is cast to LinearLayout, so a layout with a
                                    // different root type fails here with ClassCastException.
                                    val newBinding = b_2(
                                        view as LinearLayout, btnRefer, contactEdt, contactTextInput,
                                        driverNameEdt, driverTextInput, mainContainer, progress, 5
                                    )
                                    // Kept so that showContent, submitReferral and the listeners
                                    // can reach the views later.
                                    binding = newBinding
                                    return newBinding.a()
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the numeric id into a
        // readable resource name for the exception.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Instantiate variable
        val appRepository = AppRepository()
        // A detached fragment has no activity, so the factory is null and viewModel is left null.
        val viewModelFactory = activity?.application?.let { ViewModelFactory(it, appRepository) }
        // ViewModelProvider is scoped to this fragment, so it returns the same ReferralViewModel
        // for as long as the fragment's ViewModelStore lives, including across configuration
        // changes.
        viewModel = viewModelFactory?.let { ViewModelProvider(this, it).get(ReferralViewModel::class) as ReferralViewModel }

        // Text changed Listener
        binding?.run {
            // edt Contact
            (d as TextInputEditText?)?.addTextChangedListener(
                o2_2(this@ReferralFragment, 2),
            )
            // edt Contact
            (d as TextInputEditText?)?.setOnEditorActionListener(
                ForgotPasswordEditorActionListener(this@ReferralFragment, 1),
            )
            // Click Listener
            (c as MaterialButton?)?.setOnClickListener(
                ViewClickDispatcher(this@ReferralFragment, 5),
            )
        }

        // Observer servies response livedata
        viewModel?.referralResponse?.observe(viewLifecycleOwner, f_2(UiCallback(this, 13), 18))
    }

    // Hide Progressbar
    fun showContent() {
        (binding?.i as ProgressBar?)?.visibility = View.GONE
        (binding?.h as NestedScrollView?)?.visibility = View.VISIBLE
    }

    // Destroy View
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped here to release the view references.
        binding = null
    }

    companion object {
        // Checks the contact number and sends the referral request
        @JvmStatic
        fun submitReferral(fragment: ReferralFragment) {
            // toString converts the field's Editable into a plain String for the request body.
            val contact = (fragment.binding?.d as TextInputEditText?)?.text.toString()
            val driverName = (fragment.binding?.f as TextInputEditText?)?.text.toString()
            // Only emptiness is checked, so a contact made of spaces passes and is sent.
            if (contact.isEmpty()) {
                (fragment.binding?.e as TextInputLayout?)?.error =
                    fragment.resources.getString(R.string.please_enter_valid_number)
            } else {
                // The body takes the driver name first and the contact second.
                val body = ReferralRequest.ReferralRequestBody(driverName, contact)
                // The result is not returned here; it arrives through referralResponse, which is
                // observed in onViewCreated.
                fragment.viewModel?.fetchReferralResponse(body)
            }
        }
    }
}
