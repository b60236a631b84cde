package com.teltedex.driver.ui.camera

import android.view.View
import androidx.appcompat.widget.x3_2
import app.login.ScreenLayoutBinding
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.request.orderRequest.OrderRequest
import com.teltedex.driver.R
import com.teltedex.driver.ui.dashboard.view.CustomDriverOtpConfirmSheetFragment
import com.teltedex.driver.ui.dashboard.view.CustomScanDriverFragment
import databinding.BottomScanDriverSheetBinding
import com.teltedex.driver.ui.dashboard.view.CustomWalletRechargeSheetFragment
import com.teltedex.driver.ui.wallet.WalletOtpCallback
import `in`.aabhasjindal.otptextview.OtpTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.faq.TicketsLogAdapter
import com.bs.cards.model.faq.CreateTicketRequest
import com.bs.commonattributes.faq.AddTicketsFaqDialogFragment
import com.teltedex.driver.ui.faq.FaqSupportActivity
import app.faq.TicketsLogViewHolder
import app.faq.titleText
import databinding.FragmentFaqViewBinding
import com.bs.forms.textinputlayout.BSDyCustomEdittextOutlinedBorder
import com.bs.forms.textinputlayout.BSCustomSearchableEdittext
import com.teltedex.driver.data.network.networkDto.response.onboardingResponse.getAllDropDownResponse.KeyValueData

/**
 * A click listener the shrinker merged for several screens; type picks the screen and the meaning
 * of first and second. Type 11: the FAQ filter shows or hides the category strip. Type 12: the
 * strip scrolls one category to the right. Type 13: a ticket log's speed label steps the audio
 * playback speed (1x, 1.5x, 2x, then 1x again). Type 14: a searchable field opens its list of the items
 * first. Type 10: the FAQ add-ticket sheet raises its ticket. Type 2: the wallet's OTP sheet verifies the typed code. Type 3: the friend scan sheet
 * looks up the typed driver id. Type 4: the wallet's recharge sheet orders the typed amount. Type 15: a form field's prefix switch steps to the next
 * label of second (a list of labels) and the field prefixes its value with that label and "-".
 */
class ActionClickListener(val type: Int, val first: Any, val second: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            11 -> {
                val strip = (first as FragmentFaqViewBinding).faqList
                strip.visibility = if (strip.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            12 -> {
                val manager = second as LinearLayoutManager
                (first as FragmentFaqViewBinding).faqList.smoothScrollToPosition(manager.findLastVisibleItemPosition() + 1)
            }
            13 -> {
                val adapter = first as TicketsLogAdapter
                adapter.playbackSpeed = if (adapter.playbackSpeed >= 2f) 1f else adapter.playbackSpeed + 0.5f
                val player = adapter.mediaPlayer
                if (player != null && player.isPlaying) {
                    player.playbackParams = player.playbackParams.setSpeed(adapter.playbackSpeed)
                }
                (second as TicketsLogViewHolder).binding.titleText.text =
                    adapter.playbackSpeed.toString().removeSuffix(".0") + "x"
            }
            14 -> (second as BSCustomSearchableEdittext).updatePopup(first as List<KeyValueData>)
            15 -> {
                val field = first as BSDyCustomEdittextOutlinedBorder
                val labels = second as List<*>
                val current = labels.indexOf(field.binding.switchText.text.toString())
                val next = labels[(current + 1) % labels.size].toString()
                field.binding.switchText.text = next
                field.appendLabel = "$next-"
            }
            // The wallet's OTP sheet: the typed code is checked for the friend's number.
            2 -> {
                val callback = (second as CustomDriverOtpConfirmSheetFragment).mListener as WalletOtpCallback
                val otp = ((first as x3_2).g as OtpTextView).getOTP()
                callback.fragment.viewModel?.sendRechargeVerifyOTP(RequestOTPBodies.RechargeVerifyOTPBody(otp, callback.state, "rechargeForFriend"))
            }
            // The wallet's recharge sheet: an order for the typed amount, for this driver or the friend.
            // An empty or non-positive amount is refused on the field and the sheet stays open.
            4 -> {
                val sheet = second as CustomWalletRechargeSheetFragment
                val callback = sheet.dialogCallback!!
                val field = (first as ScreenLayoutBinding).amountEdt
                val amount = field.text.toString()
                if ((amount.toIntOrNull() ?: 0) <= 0) {
                    field.error = field.context.getString(R.string.wallet_enter_amount)
                    return
                }
                callback.fragment.rechargeAmount = amount
                callback.fragment.viewModel?.fetchOrderRequest(
                    if (callback.type.isEmpty()) OrderRequest.OrderRequestBody(amount.toInt(), "onlineTransfer", false)
                    else OrderRequest.OrderFriendBody(amount.toInt(), "onlineTransfer", callback.type)
                )
                sheet.dismiss()
            }
            // The friend scan sheet's submit: a typed driver id goes on as a scanned one does.
            3 -> {
                val sheet = second as CustomScanDriverFragment
                val wallet = sheet.walletHolder
                if (wallet != null) {
                    wallet.fragment.penaltyPending = true
                    wallet.fragment.viewModel?.getFriendInfo((first as BottomScanDriverSheetBinding).driverIdEdt.text.toString())
                }
                sheet.dismiss()
            }
            // The FAQ add-ticket sheet's submit: the picked issue goes out with the pictures sent so far
            // and the sheet closes; with no issue picked nothing is sent.
            10 -> {
                val sheet = first as AddTicketsFaqDialogFragment
                val issue = sheet.selectedIssue ?: return
                val activity = sheet.requireActivity() as FaqSupportActivity
                activity.faqViewModel.createBSTicket(CreateTicketRequest.CreateTicket("", issue, activity.downloadUrls.toList(), emptyList()))
                sheet.dismiss()
            }
        }
    }
}
