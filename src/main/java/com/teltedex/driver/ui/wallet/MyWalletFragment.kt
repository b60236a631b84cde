/*
 * Drives the driver's wallet screen. It loads a dashboard reply for the current local day and
 * paints balances, points and the penalty card from it. Taps go to WalletClickListener instances,
 * and results go to WalletStateObserver instances, both holding this fragment. A payment runs in
 * order: a successful order reply is stored in orderResponse, then onPaymentSuccess builds a
 * verify request from its receiptId and the Razorpay PaymentData, and the verify reply refreshes
 * the dashboard and shows result sheets. onViewCreated must set fromDate and toDate before
 * onResume reads them.
 */
package com.teltedex.driver.ui.wallet

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.orderRequest.OrderVerifyRequest
import com.teltedex.driver.data.network.networkDto.response.getFriendInfoResponse.FriendInfoResponse
import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponse
import com.teltedex.driver.data.network.networkDto.response.SuccessResponse
import com.teltedex.driver.data.network.networkDto.response.dashboardResponse.DashBoardResponse
import com.teltedex.driver.data.network.networkDto.response.penaltyRepaymentInfo.PenaltyRepaymentInfoResponse
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.CustomTransactionPenaltySheet
import com.teltedex.driver.ui.dashboard.DashboardViewModel
import com.teltedex.driver.ui.dashboard.view.CustomDriverOtpConfirmSheetFragment
import com.teltedex.driver.ui.dashboard.view.CustomWalletRechargeSheetFragment
import com.teltedex.driver.ui.webview.WebViewHistoryActivity
import com.razorpay.PaymentData
import databinding.FragmentAddWalletBinding
import app.factory.ViewModelFactory
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * State lives in public fields, and the fragment passes itself to WalletClickListener,
 * WalletStateObserver and WalletDialogCallback. Values stored by one step, such as rechargeAmount,
 * friendInfo, isPenaltyPayment and orderResponse, are read by later steps in this class.
 */
class MyWalletFragment : Fragment() {

    /**
     * Null when the fragment has no activity at onViewCreated. Every use goes through ?., so the
     * fetches and observers are then all skipped.
     */
    @JvmField
    var viewModel: DashboardViewModel? = null
    /**
     * Set in onCreateView and cleared in onDestroyView. Any binding!! outside that window throws
     * NullPointerException.
     */
    var binding: FragmentAddWalletBinding? = null
    /**
     * Assigned only when an order request succeeds with a non-null orderId.
     * onPaymentSuccess reads it, so a successful order must come before any verification.
     */
    lateinit var orderResponse: OrderResponse
    /**
     * Set in onViewCreated to the start and end of the current local day. onResume and getData
     * read both, and reading them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fromDate: Date
    lateinit var toDate: Date
    /**
     * Cleared to an empty string by the verify-success branch after its sheets are shown.
     * showRechargeSheet receives it as its driverId argument.
     */
    @JvmField
    var rechargeAmount=""
    /**
     * Passed as the paid amount to the penalty sheet by the verify observer; this class never
     * changes it from "0.0".
     */
    var balanceAmount="0.0"
    var walletBalance = 0.0
    var securityDeposit = 0.0
    /**
     * Parsed from the dashboard's penalty wallet. It sets the remaining-penalty text after a
     * verified payment and is shown in balancePenaltyAmount while a penalty is pending.
     */
    var penaltyAmount = 0.0
    /**
     * Becomes true once a penalty repayment reply succeeds with data. onPaymentSuccess then tags
     * the verify request as "penaltyPayment", and showPenaltySheet passes it on as the sheet's
     * penaltyPaid flag.
     */
    var isPenaltyPayment = false
    /**
     * Recomputed on every dashboard success. It is true only when penaltyWallet is above zero, and
     * it selects the penalty card's look and the remaining-penalty value.
     */
    @JvmField
    var isPenaltyPending = false
    // Set when a friend's code is scanned for a recharge; nothing reads it.
    var penaltyPending = false
    /**
     * Holds the last successful friend lookup. After verification its driver name goes to the
     * sheets, or the literal text "null" when there is none.
     */
    var friendInfo: FriendInfoResponse? = null
    /**
     * Only dismissed in this class, and only when non-null and visible: on OTP failure, OTP
     * success and a failed recharge verify.
     */
    var otpSheet: CustomDriverOtpConfirmSheetFragment? = null

    /**
     * The binding must exist before onViewCreated, because the listeners set there go through
     * binding!!.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_add_wallet, container, false)
        binding = FragmentAddWalletBinding.bind(view)
        return view
    }
    /**
     * Runs after onViewCreated, so fromDate and toDate are already set. The dashboard is refetched
     * on every resume, with both bounds formatted exactly as getData formats them.
     */
    override fun onResume() {
        super.onResume()
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        )
        // The pattern writes Z as literal text, so the formatter itself must be in UTC; otherwise
        // local clock time would be sent marked as UTC.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        viewModel?.fetchDashBoardResponse(sdf.format(fromDate), sdf.format(toDate))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both strings use today's date from the default Calendar, giving the first and last
        // second of the current local day as text.
        val cal = Calendar.getInstance()
        val format1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val start = "${format1.format(cal.time)} 00:00:00"
        val end = "${format1.format(cal.time)} 23:59:59"
        // The parse uses the device's default time zone, so rendering in UTC later shifts both
        // bounds by the zone offset. At UTC+2, for example, local midnight is sent as 22:00 of the
        // previous day.
        val mySqlDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
        fromDate = mySqlDateFormat.parse(start)
        toDate = mySqlDateFormat.parse(end)
        val appRepository = AppRepository()
        // The factory needs the application, so it is null when the fragment has no activity.
        // ViewModelProvider(this, …) keeps one DashboardViewModel for this fragment across view
        // recreation.
        val factory = activity?.application?.let { ViewModelFactory(it, appRepository) }
        viewModel = if (factory != null) {
            ViewModelProvider(this, factory)[DashboardViewModel::class.java]
        } else {
            null
        }
        // Each clickable view gets its own WalletClickListener, told apart by an index from 0 to 7
        // together with this fragment.
        binding!!.backView.setOnClickListener(WalletClickListener(this, 0));
        binding!!.addWalletView.setOnClickListener(WalletClickListener(this, 1));
        binding!!.rechargeToFriend.setOnClickListener(WalletClickListener(this, 2));
        binding!!.addPenaltyView.setOnClickListener(WalletClickListener(this, 3));
        binding!!.seeWalletHistroy.setOnClickListener(WalletClickListener(this, 4));
        binding!!.seePenaltyHistory.setOnClickListener(WalletClickListener(this, 5));
        binding!!.seePointsHistory.setOnClickListener(WalletClickListener(this, 6));
        binding!!.rechargeFriendsHistory.setOnClickListener(WalletClickListener(this, 7));
        viewModel?.apply {
            // WalletStateObserver carries each result on to its next step (checkout, the confirm,
            // OTP and penalty sheets); the dashboard keeps its observer below.
            orderVerifyResultView.observe(viewLifecycleOwner, FunctionObserver(WalletStateObserver(this@MyWalletFragment, 0)))
            friendInfoResultView.observe(viewLifecycleOwner, FunctionObserver(WalletStateObserver(this@MyWalletFragment, 1)))
            rechargeOtpResultView.observe(viewLifecycleOwner, FunctionObserver(WalletStateObserver(this@MyWalletFragment, 2)))
            rechargeVerifyResultView.observe(viewLifecycleOwner, FunctionObserver(WalletStateObserver(this@MyWalletFragment, 3)))
            penaltyRepaymentResultView.observe(viewLifecycleOwner, FunctionObserver(WalletStateObserver(this@MyWalletFragment, 4)))
            // Index 5 is not given to any stream here; the order request result takes index 6.
            orderRequestResultView.observe(viewLifecycleOwner, FunctionObserver(WalletStateObserver(this@MyWalletFragment, 6)))
        }
        // all stays false, so only the dashboard observer is added. Each stream above keeps just
        // its WalletStateObserver; passing true would give each of them a second observer.
        observeInPlace()
    }

    /** The screen's own observers; those of results that WalletStateObserver handles stay unregistered. */
    fun observeInPlace(all: Boolean = false) {
        viewModel?.apply {
            // Registered with viewLifecycleOwner, so updates stop once the view is destroyed. A
            // null content from getContentIfNotHandled matches no branch, and nothing happens.
            dashBoardResultView?.observe(viewLifecycleOwner) { event ->
                when (val state = event.getContentIfNotHandled()) {
                    is ApiLoading<*> -> {
                        showLoader()
                    }

                    is ErrorState<*> -> {
                        hideLoader()
                        // isAdded guards requireActivity, which throws when the fragment is not
                        // attached.
                        if (isAdded()) CustomErrorSheetFragment(state.message).show(requireActivity().supportFragmentManager, "bottomSheetErrorFragmentTag")
                    }

                    is ApiSuccess<*> -> {
                        // When the reply data or its inner data is null, the let below is skipped
                        // and every displayed value stays as it was.
                        val data = state.data as DashBoardResponse?
                        hideLoader()
                        data?.data?.let {
                            // Each missing amount falls back to 0; a null securityScheme, for
                            // example, shows "₹ 0". The wallet and points fields show bare numbers
                            // without the rupee sign.
                            binding!!.securityDepositAmount.text = "₹ ${it.securityScheme?.pricing?.securityDeposit ?: 0}"
                            binding!!.walletAmount.text = it.cashWallet?.toString() ?: "0"
                            binding!!.activePointsAmount.text = it.pointsWallet?.toString() ?: "0"
                            // The dashboard reply carries no sign-up points.
                            binding!!.signUpAmount.text = "₹ 0"

                            // A penalty is pending while the penalty wallet holds an amount; a null wallet reads as none.
                            isPenaltyPending = (it.penaltyWallet ?: 0.0) > 0

                            // When penaltyWallet is null, this block is skipped and penaltyAmount
                            // keeps the value from an earlier reply. Otherwise the number
                            // round-trips through text, so 150.0 stays 150.0.
                            it.penaltyWallet?.toString()?.let { penalty ->
                                if (penalty.trim().isNotEmpty()) {
                                    penaltyAmount = penalty.toDoubleOrNull() ?: 0.0
                                }
                            }

                            // Both branches set the same views (icon tint, label, background,
                            // status colour and text, amount), so each reply fully repaints the
                            // penalty card for one of the two states.
                            if (!isPenaltyPending) {
                                binding!!.apply {
                                    penaltyIcon.setColorFilter(
                                        ContextCompat.getColor(requireActivity(), R.color.whiteColor),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                    penaltyBlocked.text = "Blocked"
                                    penaltyContainer.background = ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.btn_inactive_background
                                    )
                                    statusTxt.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.whiteColor
                                        )
                                    )
                                    statusTxt.text = "Settled"
                                    balancePenaltyAmount.text = "₹ 0"
                                }
                            } else {
                                binding!!.apply {
                                    penaltyIcon.setColorFilter(
                                        ContextCompat.getColor(requireActivity(), R.color.pendingStatusColor),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                    penaltyBlocked.text = "Action Due"
                                    penaltyBlocked.startAnimation(Utils.startBlinkingEffect())
                                    penaltyContainer.background = ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.btn_active_background
                                    )
                                    statusTxt.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.red1
                                        )
                                    )
                                    statusTxt.text = "Pending For Recharge"
                                    // Only the rupee sign is greyed; a penaltyAmount of 150.0
                                    // shows "₹ 150.0".
                                    setRupeeAmount(balancePenaltyAmount, "$penaltyAmount")

                                    viewModel?.dashBoardResultView?.removeObservers(this@MyWalletFragment)
                                }
                            }
                        }
                    }
                }
            }
            // Each `if (all)` block below is registered only when observeInPlace gets true. From
            // onViewCreated, these streams go to WalletStateObserver instead.
            if (all) orderRequestResultView?.observe(viewLifecycleOwner) { event ->
                when (val state = event.getContentIfNotHandled()) {
                    is ApiLoading<*> -> {
                        showLoader()
                    }

                    is ErrorState<*> -> {
                        hideLoader()
                        if (isAdded()) CustomErrorSheetFragment(state.message).show(requireActivity().supportFragmentManager, "bottomSheetErrorFragmentTag")
                    }

                    is ApiSuccess<*> -> {
                        // The loader is hidden on both outcomes. A reply that fails, or lacks an
                        // orderId, leaves orderResponse unchanged.
                        val data = state.data as OrderResponse?
                        if (data?.success == true) {
                            hideLoader()
                            val response = state.data as OrderResponse?
                            response?.data?.orderId?.let {
                                data.let {
                                    this@MyWalletFragment.orderResponse = it
                                }
                            }
                        } else {
                            hideLoader()
                        }
                    }
                }
            }

            if (all) orderVerifyResultView?.observe(viewLifecycleOwner) { event ->
                when (val state = event.getContentIfNotHandled()) {
                    is ApiLoading<*> -> {
                        showLoader()
                    }

                    is ApiSuccess<*> -> {
                        hideLoader()
                        // With a pending penalty of 150.0 this is "150.0"; with none pending it is
                        // "0". The dashboard is refetched on both paths, but the recharge sheet
                        // reopens only when no penalty is pending.
                        val remainingPenalty =
                            if (isPenaltyPending && penaltyAmount > 0) penaltyAmount.toString() else "0"

                        if (isPenaltyPending && penaltyAmount > 0) {
                            viewModel?.fetchDashBoardResponse(getData(fromDate), getData(toDate))
                        } else {
                            viewModel?.fetchDashBoardResponse(
                                getData(fromDate),
                                getData(toDate)
                            )
                            // rechargeAmount fills the driverId slot, and the name is the text
                            // "null" when no friend was looked up.
                            showRechargeSheet(
                                rechargeAmount,
                                friendInfo?.data?.driverName ?: "null"
                            )
                        }
                        // The result sheet is shown on both paths, after the recharge sheet when
                        // that one appears. rechargeAmount is cleared only after both calls have
                        // read it.
                        showPenaltySheet(
                            true,
                            remainingPenalty,
                            balanceAmount, rechargeAmount,friendInfo?.data?.driverName?:"null"
                        )
                        rechargeAmount = ""
                    }

                    is ErrorState<*> -> {
                        hideLoader()
                        if (isAdded()) CustomErrorSheetFragment(state.message).show(requireActivity().supportFragmentManager, "bottomSheetErrorFragmentTag")
                        // The failure sheet gets no friend and "0" remaining, with balanceAmount
                        // as the paid amount.
                        showPenaltySheet(false, "0", balanceAmount, "","")
                    }
                }
            }

            if (all) friendInfoResultView?.observe(viewLifecycleOwner) { event ->
                when (val state = event.getContentIfNotHandled()) {
                    is ApiLoading<*> -> {
                        showLoader()
                    }

                    is ApiSuccess<*> -> {
                        hideLoader()
                        val response = state.data as FriendInfoResponse?
                        // Only a successful reply stores friendInfo. The driver name from it is
                        // later passed to the verify-result sheets.
                        if (response?.success == true) {
                            friendInfo = response
                            // A missing name becomes an empty string here, unlike the "null" text
                            // used after verification; rechargeAmount again fills the driverId
                            // slot.
                            showRechargeSheet(rechargeAmount, response.data.driverName ?: "")
                        } else {
                            // The loader was already hidden above. An unsuccessful reply and a
                            // failed call give different toasts, and neither stores friendInfo.
                            if(isAdded())Toast.makeText(requireContext(), "No Drivers Found with this ID.", Toast.LENGTH_SHORT).show()
                        }
                    }

                    is ErrorState<*> -> {
                        hideLoader()
                        if(isAdded())Toast.makeText(requireContext(), "Invalid Credentials, please retry with valid details", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            if (all) rechargeOtpResultView?.observe(viewLifecycleOwner) { event ->
                when (val state = event.getContentIfNotHandled()) {
                    is ApiLoading<*> -> {
                        showLoader()
                    }

                    is ErrorState<*> -> {
                        // The server message is shown twice, once in a sheet and once in a toast.
                        // The OTP sheet closes on failure as it does on success.
                        val errorMessage = state.message
                        hideLoader()
                        if (isAdded()) CustomErrorSheetFragment(state.message).show(requireActivity().supportFragmentManager, "bottomSheetErrorFragmentTag")
                        if (isAdded()) Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_SHORT).show()
                        if (otpSheet?.isVisible == true) {
                            otpSheet?.dismiss()
                        }
                    }

                    is ApiSuccess<*> -> {
                        if (otpSheet?.isVisible == true) {
                            otpSheet?.dismiss()
                        }
                        hideLoader()
                        // The message falls back to "Amount Sent" when the reply or its message is
                        // null.
                        if (isAdded()) CustomSuccessSheetFragment((state.data as SuccessResponse?)?.message?:"Amount Sent").show(requireActivity().supportFragmentManager, "bottomSheetSuccessFragmentTag")
                    }
                }

            }
            if (all) rechargeVerifyResultView?.observe(viewLifecycleOwner) { event ->
                when (val state = event.getContentIfNotHandled()) {
                    is ApiLoading<*> -> {
                        showLoader()
                    }

                    is ApiSuccess<*> -> {
                        hideLoader()
                        val response = state.data as SuccessResponse?
                        if (response?.success == true) {
                            if (isAdded()) CustomSuccessSheetFragment(response.message?:"Successful").show(requireActivity().supportFragmentManager, "bottomSheetSuccessFragmentTag")
                            viewModel?.fetchDashBoardResponse(
                                getData(fromDate),
                                getData(toDate)
                            )

                        } else {
                            if (isAdded()) CustomErrorSheetFragment(response?.message ?: "").show(requireActivity().supportFragmentManager, "bottomSheetErrorFragmentTag")
                            if (otpSheet?.isVisible == true) {
                                otpSheet?.dismiss()
                            }
                        }
                    }

                    is ErrorState<*> -> {
                        hideLoader()
                        if (isAdded()) CustomErrorSheetFragment(state.message).show(requireActivity().supportFragmentManager, "bottomSheetErrorFragmentTag")
                        if (otpSheet?.isVisible == true) {
                            otpSheet?.dismiss()
                        }
                    }
                }
            }
            if (all) penaltyRepaymentResultView?.observe(viewLifecycleOwner) { event ->
                when (val state = event.getContentIfNotHandled()) {
                    is ApiLoading<*> -> {
                        showLoader()
                    }

                    is ErrorState<*> -> {
                        hideLoader()
                        if (isAdded()) CustomErrorSheetFragment(state.message).show(requireActivity().supportFragmentManager, "bottomSheetErrorFragmentTag")
                    }

                    is ApiSuccess<*> -> {
                        hideLoader()
                        val data = state.data as PenaltyRepaymentInfoResponse?
                        // Only a successful reply carrying data marks the next payment as a
                        // penalty payment. Any other reply shows the server message in an error
                        // sheet.
                        if (data?.success == true) {
                            data.data?.let {
                                isPenaltyPayment = true
                            }
                        } else {
                            if (isAdded()) CustomErrorSheetFragment(data?.message ?: "").show(requireActivity().supportFragmentManager, "bottomSheetErrorFragmentTag")
                        }
                    }
                }
            }
        }
    }

    /**
     * hideLoader and showLoader swap the progress view and the main container. Both use binding!!,
     * so calls after onDestroyView throw NullPointerException.
     */
    fun hideLoader() {
        binding!!.apply {
            progress.visibility = View.GONE
            mainContainer.visibility = View.VISIBLE
        }
    }
    fun showLoader() {
        binding!!.apply {
            progress.visibility = View.VISIBLE
            mainContainer.visibility = View.GONE
        }

    }

    /**
     * The caller picks the type, which the history activity receives under the key
     * "transition_type".
     */
    fun openHistory(type: String) {
        val intent = Intent(requireActivity(), WebViewHistoryActivity::class.java)
        intent.putExtra("transition_type", type)
        startActivity(intent)

    }

    /**
     * WalletDialogCallback gets the same driverId plus this fragment, and callers here pass
     * rechargeAmount for it. Because isCancelable is false, back presses and outside taps do not
     * close the sheet.
     */
    fun showRechargeSheet(driverId: String, driverName: String) {
        val dialogCallback=WalletDialogCallback(driverId,this)
        val dialogFragment = CustomWalletRechargeSheetFragment()
        dialogFragment.dialogCallback = dialogCallback
        dialogFragment.driverName = driverName
        dialogFragment.driverId = driverId
        dialogFragment.isCancelable = false
        dialogFragment.show(requireActivity().supportFragmentManager, dialogFragment.tag)
    }
    /**
     * The sheet's penaltyPaid flag comes from the isPenaltyPayment field, not from an argument.
     * The penaltyPaid argument becomes penaltyAmt instead.
     */
    fun showPenaltySheet(isSuccess: Boolean, remainingPenalty: String, penaltyPaid: String, driverId: String,driverName:String) {
        val transactionSheet = CustomTransactionPenaltySheet()
        transactionSheet.penaltyPaid = isPenaltyPayment
        transactionSheet.transactionSuccessful = isSuccess
        transactionSheet.friendMobile=driverName
        transactionSheet.friendName=driverId
        transactionSheet.remainingPenaltyAmt = remainingPenalty
        transactionSheet.penaltyAmt = penaltyPaid
        transactionSheet.show(requireActivity().supportFragmentManager, transactionSheet.tag)
    }

    /**
     * Only the span from 0 to 1, the rupee sign, is coloured grey #999999, and the amount keeps
     * the view's own colour. For example, "150.0" becomes "₹ 150.0" with only "₹" grey.
     */
    fun setRupeeAmount(textView: TextView, amount: String) {
        val text = "₹ $amount"
        val rupeeBlackText = SpannableString(text)
        rupeeBlackText.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        textView.text = rupeeBlackText
    }

    /** A date as the dashboard call takes it: UTC, with milliseconds and a literal Z. */
    fun getData(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(date)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding while the fragment itself may live on and later get a new view
        // from onCreateView.
        binding = null
    }

    /**
     * Reports failure with zero amounts and no friend. Nothing is refetched, and rechargeAmount is
     * kept.
     */
    fun onPaymentError() {
        showPenaltySheet(false,"0","0","","")
    }

    fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {

        // The request is built and sent only when paymentData is non-null. A null one ends
        // silently, with no sheet.
        var orderRequest: OrderVerifyRequest.OrderRequestBody? = null
        if (paymentData != null) {
            // An ordinary recharge sends an empty payment type.
            val paymentType = if (isPenaltyPayment) {
                "penaltyPayment"
            } else {
                ""
            }
            // Throws UninitializedPropertyAccessException if no order reply with an orderId has
            // been stored yet.
            val receiptId = orderResponse.data.receiptId
            // These are typed as non-null String, so a null from the SDK throws
            // NullPointerException here.
            val signature: String = paymentData.signature
            val paymentId: String = paymentData.paymentId
            orderRequest = OrderVerifyRequest.OrderRequestBody(receiptId, signature, paymentId, paymentType)
        }
        if (orderRequest != null) {
            // The reply arrives on orderVerifyResultView, which the WalletStateObserver with index
            // 0 handles.
            viewModel?.fetchOrderVerifyRequest(
                orderRequest
            )
        }
    }
}
