/*
 * Shows the mobile numbers registered for an account during password recovery and lets the user
 * pick one to receive an OTP. A serialized Data arrives in the arguments and is kept in data. Once
 * the layout has been turned into a ListItemBinding, onViewCreated fills up to two number cards
 * from it and hides any card whose number is absent. Taps on a card, on the icon and on the
 * go-back area are passed to the PasswordResetView host that onAttach stores in listener, or to
 * the activity's back handling.
 */
package com.teltedex.driver.ui.forgotpassword

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.allmobileResponse.Data
import com.teltedex.driver.repository.AppRepository
import com.bs.cards.callSupport.CallSupportWithTitleSubTitle
import com.bs.cards.driver.CustomMaskedPhoneCard
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.internal.common.f_2
import app.login.ListItemBinding
import app.factory.ViewModelFactory
import x1.FontLoader

class AllPhoneNumberFragment : Fragment() {

    /**
     * Filled in onCreate from the "param1" argument. It stays null when the fragment has no
     * arguments, and then onViewCreated skips all title and number setup and wires only the
     * go-back area.
     */
    private var data: Data? = null
    private var binding: ListItemBinding? = null
    var viewModel: ForgetPasswordViewModel? = null
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreate, so it is set before
     * the view is built.
     */
    var listener: PasswordResetView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getSerializable("param1") as Data
        }
        // The fragment itself is the owner, so this ForgetPasswordViewModel instance is not shared
        // with the activity or with other fragments.
        viewModel = ViewModelProvider(this, ViewModelFactory(requireActivity().application, AppRepository())).get(ForgetPasswordViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_all_phone_number, container, false)
        // Tracks the id being looked up so the first missing view can be reported
        var missingId = R.id.clGoBack
        // Each result below is checked for null before the next one is read. For example, if
        // clGoBack and ivBack are found but llPhoneNumber is not, missingId is left at
        // R.id.llPhoneNumber and the exception at the end names that resource.
        val goBackLayout = n4_2.t(view, R.id.clGoBack) as ConstraintLayout?
        if (goBackLayout != null) {
            missingId = R.id.ivBack
            val backIcon = n4_2.t(view, R.id.ivBack) as AppCompatImageView?
            if (backIcon != null) {
                missingId = R.id.llPhoneNumber
                val phoneNumberLayout = n4_2.t(view, R.id.llPhoneNumber) as LinearLayout?
                if (phoneNumberLayout != null) {
                    missingId = R.id.tvChooseNumber
                    val chooseNumberText = n4_2.t(view, R.id.tvChooseNumber) as MaterialTextView?
                    if (chooseNumberText != null) {
                        missingId = R.id.tvForgottenPassword
                        val forgottenPasswordText = n4_2.t(view, R.id.tvForgottenPassword) as MaterialTextView?
                        if (forgottenPasswordText != null) {
                            missingId = R.id.tvGoBack
                            val goBackText = n4_2.t(view, R.id.tvGoBack) as MaterialTextView?
                            if (goBackText != null) {
                                missingId = R.id.vCallSupport
                                val callSupport = n4_2.t(view, R.id.vCallSupport) as CallSupportWithTitleSubTitle?
                                if (callSupport != null) {
                                    missingId = R.id.vMaskedOne
                                    val maskedOne = n4_2.t(view, R.id.vMaskedOne) as CustomMaskedPhoneCard?
                                    if (maskedOne != null) {
                                        missingId = R.id.vMaskedTwo
                                        val maskedTwo = n4_2.t(view, R.id.vMaskedTwo) as CustomMaskedPhoneCard?
                                        if (maskedTwo != null) {
                                            // Every required view is present, so the inflated root
                                            // is cast to ConstraintLayout and returned as the
                                            // fragment's view. A layout with a different root type
                                            // would throw at this cast.
                                            val rootLayout = view as ConstraintLayout
                                            binding = ListItemBinding(rootLayout, goBackLayout, backIcon, phoneNumberLayout,
                                                chooseNumberText, forgottenPasswordText, goBackText, callSupport,
                                                maskedOne, maskedTwo)
                                            return rootLayout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested null checks fails. missingId then holds the id of
        // the first view that came back null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement PasswordResetView; any other host makes attachment fail
        // with a RuntimeException.
        if (context is PasswordResetView)
            listener = context
        else
            throw RuntimeException("OnFragChangeListener not implemented in context")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            // The first number's card; other screens name this slot of the merged binding differently.
            val infoText = binding.ninth as CustomMaskedPhoneCard
            data?.let { dataInfo ->
                binding.priceText.text = dataInfo.title
                // Icon taps on this view go to the listener's onBackButtonClick instead of being
                // handled in the fragment.
                binding.subtitleText.setOnIconClickListeners {
                    listener?.onBackButtonClick()
                }

                // Each font is applied only if loading returns a Typeface; on null the view keeps
                // the font it already had.
                val titleFont: Typeface? = FontLoader.load(binding.subtitleText.context, R.font.poppins_bold)
                if (titleFont != null) {
                    binding.subtitleText.setTitleFont(titleFont)
                }
                val subtitleFont: Typeface? = FontLoader.load(binding.subtitleText.context, R.font.poppins_semibold)
                if (subtitleFont != null) {
                    binding.subtitleText.setSubTitleFont(subtitleFont)
                }
                binding.subtitleText.setTitleColor("#595D7B")
                binding.subtitleText.setSubTitleColor("#595D7B")
                binding.subtitleText.setTitleText(getString(R.string.want_to_update_mobile))
                binding.subtitleText.setSubTitleText(getString(R.string.call_customer_care))

                binding.subtitleText.setTitleTextSize(30f)
                binding.subtitleText.setSubTitleTextSize(30f)

                // Only the first two entries of mobileNos are read. With three numbers, two are
                // shown. With one, secondNumber is null and the footer card is hidden. With a null
                // or empty list, both values are null and both cards are hidden.
                val firstNumber = dataInfo.mobileNos?.getOrNull(DEFAULT_VALUE)?.mobile
                val secondNumber = dataInfo.mobileNos?.getOrNull(1)?.mobile

                // The footer's title is set before the check below, so it is set even when that
                // card is then hidden.
                binding.footerLayout.setTitle(getString(R.string.send_otp_to_this_number))

                if (firstNumber != null) {
                    infoText.setTitle(getString(R.string.send_otp_to_this_number))
                    infoText.setSubTitle(firstNumber)
                    // The block reads data.title again when it runs instead of using dataInfo. If
                    // the title is null, neither listener call is made. Otherwise onGoBackButton
                    // receives the title before onSendOtpClick receives the chosen number.
                    f_2.L(infoText) {
                        data?.title?.let { title ->
                            listener?.onGoBackButton(title)
                            listener?.onSendOtpClick(firstNumber)
                        }
                    }

                } else {
                    infoText.isVisible = false
                }

                if (secondNumber != null) {
                    binding.footerLayout.setSubTitle(secondNumber)
                    // Same order of listener calls as the first card, but passing secondNumber.
                    f_2.L(binding.footerLayout) {
                        data?.title?.let { title ->
                            listener?.onGoBackButton(title)
                            listener?.onSendOtpClick(secondNumber)
                        }
                    }
                } else {
                    binding.footerLayout.isVisible = false
                }
            }

            // This sits outside the data check, so back navigation still works when no arguments
            // were passed. The go-back layout (clGoBack) is the type 3 binding's first slot, a
            // ConstraintLayout, which the shared container accessor would read as a LinearLayout.
            f_2.L(binding.first as ConstraintLayout) {
                activity?.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Index of the first entry in mobileNos.
         */
        const val DEFAULT_VALUE = 0
    }
}
