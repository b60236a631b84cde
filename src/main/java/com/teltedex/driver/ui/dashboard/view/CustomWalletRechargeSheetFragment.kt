/*
 * Bottom sheet for topping up a wallet: onCreateView inflates and stores the binding, and
 * onViewCreated shows the friend's id and name only when driverId is non-empty, then wires three
 * preset amount buttons, a text watcher on the amount field, and the recharge and cancel actions.
 * driverId and driverName are lateinit, so the caller must set them before the view is created.
 * The binding is cleared in onDestroy.
 */
package com.teltedex.driver.ui.dashboard.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teltedex.driver.R
import com.teltedex.driver.ui.camera.ActionClickListener
import com.teltedex.driver.ui.customcalender.ViewClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.login.ScreenLayoutBinding

import app.ui.listeners.AmountPresetClickListener
import com.teltedex.driver.repository.HomeRepository
import com.google.android.material.bottomsheet.BottomSheetDialog
import listeners.LanguageRepository

class CustomWalletRechargeSheetFragment : BottomSheetDialogFragment() {
    var homeRepository: HomeRepository? = null

    /**
     * Must be assigned before onViewCreated; an empty value hides the friend section, and in that
     * case driverName is never read.
     */
    lateinit var driverId: String

    lateinit var driverName: String

    // The wallet screen's callback for this sheet, set when that screen opens it.
    var dialogCallback: com.teltedex.driver.ui.wallet.WalletDialogCallback? = null

    var binding: ScreenLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val sheetBinding =
            ScreenLayoutBinding.bind(
                inflater.inflate(
                    R.layout.bottom_wallet_recharge_view,
                    container,
                    false
                )
            )
        binding = sheetBinding
        return sheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sheetBinding = binding!!

        when {
            driverId.isEmpty() -> {
                sheetBinding.friendContainer.visibility = View.GONE
            }

            else -> {
                sheetBinding.friendContainer.visibility = View.VISIBLE
                sheetBinding.driverIdTxt.text = driverId
                sheetBinding.driverNameTxt.text = driverName
            }
        }

        sheetBinding.amountOne.setOnClickListener(AmountPresetClickListener(sheetBinding, 0))
        sheetBinding.amountTwo.setOnClickListener(AmountPresetClickListener(sheetBinding, 1))
        sheetBinding.amountThree.setOnClickListener(AmountPresetClickListener(sheetBinding, 2))
        // Runs after the listeners are attached, so AmountPresetClickListener index 0 runs once at
        // startup as if the first preset were tapped; called before setOnClickListener, it would
        // do nothing.
        sheetBinding.amountOne.performClick()

        sheetBinding.amountEdt.addTextChangedListener(
            LanguageRepository()
        )
        sheetBinding.btnRecharge.setOnClickListener(
            ActionClickListener(
                4,
                sheetBinding,
                this
            )
        )
        sheetBinding.btnCancelView.setOnClickListener(ViewClickDispatcher(this, 1))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is passed here and also returned by getTheme, so both paths use the same
        // theme.
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        val behavior = dialog.behavior
        // 3 = expanded state
        behavior.state = 3
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped so the fragment keeps no view references once destroyed; any later binding!!
        // read would throw.
        binding = null
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
