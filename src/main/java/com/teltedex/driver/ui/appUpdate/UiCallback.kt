/*
 * Turns one callback object into many different screen handlers: the integer kind picks a branch,
 * target is cast to the type that branch expects, and p1 is cast to the branch's argument. Most
 * branches unwrap a SingleUseEvent and route its ApiLoading, ApiSuccess or ErrorState content to
 * progress and content visibility, list adapters, dialogs, navigation or a snackbar on the target
 * screen. The other branches build a styled TextView, copy text to the clipboard, log and forward
 * CTA clicks, enqueue a PDF download, or run HTTP connection configurators. If kind and target do
 * not match, the first cast throws ClassCastException, so the pair must be chosen together when
 * the object is constructed.
 */
package com.teltedex.driver.ui.appUpdate

import android.app.Activity
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.camera2.internal.q_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.a3_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.zxing.qrcode.QRCodeWriter
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.response.SuccessResponse
import com.teltedex.driver.data.network.networkDto.response.appUpdate.AppUpdateData
import com.teltedex.driver.data.network.networkDto.response.driveractivity.DriverActivityResponse
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.lead.CityResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import com.teltedex.driver.data.network.networkDto.response.referralHistory.ReferralHistoryResponse
import com.teltedex.driver.data.network.networkDto.response.referralResponse.ReferralSuccess
import com.teltedex.driver.data.network.networkDto.response.norteVexRespose.NorteVexResponse
import com.teltedex.driver.data.network.networkDto.response.trainingVideoResponse.TrainingVideoResponse
import com.teltedex.driver.data.network.networkDto.response.wallet.WalletResponse
import com.teltedex.driver.ui.camera.ActionClickListener
import com.teltedex.driver.ui.customCompose.HandlerCleanupEffect
import com.teltedex.driver.ui.customcalender.CustomActivityFragment
import com.teltedex.driver.ui.customerSupport.CustomerSupportFragment
import com.teltedex.driver.ui.driverlead.DriverLeadBottomSheet
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.forgotpassword.ActivityFinisher
import com.teltedex.driver.ui.forgotpassword.EnterNewPasswordFragment
import com.teltedex.driver.ui.forgotpassword.EnterOtpFragment
import com.teltedex.driver.ui.forgotpassword.ForgotPasswordActivity
import com.teltedex.driver.ui.forgotpassword.NewPasswordActivity
import com.teltedex.driver.ui.forgotpassword.mainContainer
import com.teltedex.driver.ui.forgotpassword.OtpCountDownTimer
import com.teltedex.driver.ui.home.HomeDashBoardFragment
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import com.teltedex.driver.ui.invoice.DriverInvoiceActivity
import com.teltedex.driver.ui.qrcode.QrCodeFragment
import com.teltedex.driver.ui.referral.ReferralFragment
import com.teltedex.driver.ui.referralHistory.ReferralHistoryFragment
import com.teltedex.driver.ui.resetPassword.EnterNewPasswordSheet
import com.teltedex.driver.ui.nortevex.NorteVexFragment
import com.teltedex.driver.ui.trainingVideos.TrainingVideosFragment
import com.teltedex.driver.ui.wallet.WalletFragment
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ConfirmDialog
import com.teltedex.driver.utils.DownloadCompleteReceiver
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.MessageDialog
import com.teltedex.driver.utils.SingleUseEvent
import com.bs.forms.textinputlayout.BSCustomSearchableEdittext
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException

import androidx.core.text.HtmlCompat
import dialogs.ReferralDialogAction
import app.referral.adapter.EarnedAdapter
import app.referral.adapter.PendingAdapter
import app.ui.misc.GlideResourceHelper
import app.nortevex.NorteVexAdapter
import app.maps.ApiResponse
import app.ui.list.TrainingVideoAdapter
import app.wallet.WalletAdapter
import x1.FontLoader

import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Only target and kind are stored, and both are fixed at construction, so every call on one
 * instance runs the same branch against the same target object. As a (Any?) -> Any? function, it
 * can be passed wherever a one-argument lambda is accepted.
 */
class UiCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Kind 0 returns a new TextView and kind 1 returns a HandlerCleanupEffect. Every other branch
     * returns Unit, either directly or because the private helpers return Unit. Any kind outside
     * 0..18, negative values included, falls through to the connection-configurator branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {

            // Sub-heading text view for the app update
            0 -> {
                val self = target as AppUpdateData
                val context = p1 as Context
                return TextView(context).apply {
                    // Legacy mode parses subHeading as HTML, so markup such as bold or line-break
                    // tags becomes styled spans rather than literal text.
                    text = HtmlCompat.fromHtml(self.subHeading, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    setTextColor(resources.getColor(R.color.light_black))
                    textSize = 14f
                    // Style 0 is Typeface.NORMAL, so the medium weight comes only from the loaded
                    // Poppins font, not from a synthetic style.
                    setTypeface(FontLoader.load(context, R.font.poppins_medium), 0)
                }
            }

            // Disposable effect result for the handler
            1 -> {
                val onResultChange = target as a3_2<*>
                // The cast fails fast when the caller passes anything other than a
                // DisposableEffectScope, even though the result below is built only from the
                // captured target.
                val observer = p1 as DisposableEffectScope
                // The returned object is this call's result, which the caller receives as the
                // effect created inside the scope.
                return HandlerCleanupEffect(onResultChange, 0)
            }

            // Leave calendar state
            2 -> return updateInvoiceUi(target as CustomActivityFragment, p1)

            // Support CTA click
            3 -> {
                val self = target as CustomerSupportFragment
                val cta = p1 as Cta
                (self.requireActivity() as MainActivity).handleCta(cta)
                return Unit
            }

            // Copies the given id to the clipboard
            4 -> {
                val self = target as Context
                val id = p1 as String
                val sub = self.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label "copied" is only a description of the clip; the pasted text is id, and
                // setting it replaces whatever clip was on the clipboard before.
                val clip = ClipData.newPlainText("copied", id)
                sub.setPrimaryClip(clip)
                return Unit
            }

            // City search results
            5 -> return updatePincodeSearch(target as DriverLeadBottomSheet, p1)

            // New password result
            6 -> return updateResetPassword(target as EnterNewPasswordFragment, p1)

            // Forgot password result
            7 -> return updateForgotPassword(target as ForgotPasswordActivity, p1)

            // Password change result
            8 -> return updateNewPassword(target as NewPasswordActivity, p1)

            // Home CTA click, tracked before it is handled
            9 -> {
                val self = target as HomeDashBoardFragment
                val cta = p1 as Cta
                // The event key is the CTA intent with "_click" appended, for example intent
                // "wallet" becomes "wallet_click". The same string is used as the log key and as
                // eventName, and the event is logged before handleCta, so the click is recorded
                // even if handling throws.
                GlideResourceHelper.getInstance().logEvent(
                    cta.intent + "_click",
                    TrackEventRequest(
                        eventName = cta.intent + "_click",
                        eventType = TrackingEventType.CLICK.type,
                        screenName = "HomePage"
                    )
                )
                (self.requireActivity() as MainActivity).handleCta(cta)
                return Unit
            }

            // Tracks an event and sends it through the view model
            10 -> {
                val self = target as HomeViewModel
                val body = p1 as TrackEventRequest
                // A null eventName is logged under an empty key, while the request body itself is
                // forwarded to sendEvent unchanged.
                GlideResourceHelper.getInstance().logEvent(body.eventName ?: "", body)
                self.sendEvent(body)
                return Unit
            }

            // Downloads the invoice PDF
            11 -> {
                val self = target as DriverInvoiceActivity
                val pdfUrl = p1 as String
                // The timestamp is in the device's local time and is precise to the second, so the
                // file name differs from one download to the next only when at least a second
                // apart.
                val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                val fileName = "invoice_${dateFormat.format(Date())}.pdf"
                // Uri.parse does not check the URL. A malformed pdfUrl is only rejected when
                // DownloadManager handles the request, for example when the scheme is not http or
                // https.
                val request = DownloadManager.Request(Uri.parse(pdfUrl))
                    .setTitle("invoice")
                    .setDescription("Downloading PDF...")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                // enqueue returns the id that the receiver compares against each
                // ACTION_DOWNLOAD_COMPLETE broadcast, so that it reacts only to this download.
                val downloadId = (self.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                    .enqueue(request)
                val receiver = DownloadCompleteReceiver(downloadId)
                // Every call registers its own receiver. Repeated taps therefore add one receiver
                // per download, and each is removed only when the activity is destroyed.
                self.registerReceiver(
                    receiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
                // Unregistering in onDestroy ties the receiver to the activity lifecycle, so a
                // download that finishes after the screen closes is no longer delivered to it.
                self.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) = self.unregisterReceiver(receiver)
                })
                return Unit
            }

            // QR code result
            12 -> return updateQrCode(target as QrCodeFragment, p1)

            // Referral submit result
            13 -> return updateReferral(target as ReferralFragment, p1)

            // Referral history result
            14 -> return updateReferralHistory(target as ReferralHistoryFragment, p1)

            // Reset password sheet result
            15 -> return updateBottomSheetResetPassword(target as EnterNewPasswordSheet, p1)

            // Swap history result
            16 -> return updateNorteVex(target as NorteVexFragment, p1)

            // Training videos result
            17 -> return updateTrainingVideos(target as TrainingVideosFragment, p1)

            // Wallet result
            18 -> return updateWalletUi(p1)

            // Applies every connection configurator to the opened connection
            else -> {
                val self = target as ApiResponse
                val conn = p1 as HttpURLConnection
                // The list is concatenated so that configurators run in a fixed order: global ones
                // first, then this instance's own, then the defaults. A later configurator can
                // therefore override a setting applied by an earlier one.
                val builtinCheckers =
                    ApiResponse.globalConfigurators + (self.configurators + ApiResponse.defaultConfigurators)
                for (checker in builtinCheckers) {
                    // Each configurator receives both the ApiResponse and the live connection. An
                    // exception from one propagates out of invoke and skips all remaining
                    // configurators.
                    checker.invoke(self, conn)
                }
                return Unit
            }
        }
    }

    /**
     * Handles the calendar screen's leave-day result, not an invoice. getContentIfNotHandled
     * returns null once the content has been taken, so a redelivered event, for example after a
     * configuration change, does nothing. The isRemoving check skips updates for a fragment that
     * is leaving.
     */
    private fun updateInvoiceUi(fragment: CustomActivityFragment, o: Any?) {
        val invoiceEvent = o as SingleUseEvent<*>
        val qrCodeResult = invoiceEvent.getContentIfNotHandled()
        if (qrCodeResult != null && !fragment.isRemoving) {
            when (qrCodeResult) {
                is ApiSuccess<*> -> {
                    (fragment.binding!!.g as ProgressBar).visibility = View.GONE
                    (fragment.binding!!.f as LinearLayout).visibility = View.VISIBLE
                    // A null body still switches the screen from the ProgressBar (cast from g) to
                    // the LinearLayout (cast from f), but leaves the calendar and the count
                    // untouched.
                    val apiResponse = qrCodeResult.data as DriverActivityResponse?
                    if (apiResponse != null) {
                        // Passing an empty list clears any event markers left on the calendar by
                        // an earlier response.
                        val eventList: MutableList<EventDay> = ArrayList<EventDay>()
                        (fragment.binding!!.d as CalendarView).setEvents(eventList)
                        val selectedDays: MutableList<Calendar> = ArrayList<Calendar>()
                        // The isNotEmpty check only skips the loop. With no items, selectedDays
                        // stays empty and the count below becomes "0".
                        if (apiResponse.data.data.isNotEmpty()) {
                            for (item in apiResponse.data.data) {
                                if (item.leave) {
                                    val calendar = Calendar.getInstance()
                                    // A new formatter in the default locale parses each date in
                                    // yyyy-MM-dd form. A date in any other form makes parse throw
                                    // ParseException, and the whole update stops.
                                    val date = SimpleDateFormat("yyyy-MM-dd")
                                        .parse(item.date)
                                    calendar.time = date
                                    selectedDays.add(calendar)
                                }
                            }
                        }
                        (fragment.binding!!.e as TextView).text = "${selectedDays.size}"
                        (fragment.binding!!.d as CalendarView).selectedDates = selectedDays
                    }
                }

                is ErrorState<*> -> {
                    (fragment.binding!!.g as ProgressBar).visibility = View.GONE
                    (fragment.binding!!.f as LinearLayout).visibility = View.VISIBLE
                    qrCodeResult.message?.let {
                        // The snackbar is anchored to the view cast to ProgressBar, which has just
                        // been hidden. A null message shows nothing, but the visibility switch
                        // still applies.
                        SnackbarHelper.show(fragment.binding!!.g as ProgressBar, it, 0)
                    }
                }

                is ApiLoading<*> -> {
                    (fragment.binding!!.g as ProgressBar).visibility = View.VISIBLE
                    (fragment.binding!!.f as LinearLayout).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Handles city search results for the lead sheet. Every state first sets the loader: if the
     * search field exists and its popup is closed, a q_2 runnable built with the loading flag is
     * posted to the UI thread. If the field is null or its popup is open, showLoader is called on
     * it directly.
     */
    private fun updatePincodeSearch(fragment: DriverLeadBottomSheet, o: Any?) {
        val searchResult = o as ApiResult<*>
        if (searchResult is ApiSuccess<*>) {
            val searchView = fragment.binding?.iconView as BSCustomSearchableEdittext?
            if (searchView != null && !searchView.isPopupShowing()) {
                fragment.requireActivity().runOnUiThread(q_2(false, fragment, 3))
            } else {
                (fragment.binding?.iconView as BSCustomSearchableEdittext?)?.showLoader(false)
            }
            // The shared pendingItems list is cleared on every success before it is refilled. A
            // null body therefore leaves the list empty, and so does the click listener that holds
            // it.
            val cityItems = fragment.pendingItems
            cityItems.clear()
            val leadResponse = searchResult.data as CityResponse?
            if (leadResponse != null) {
                cityItems.addAll(leadResponse.data)
                val edittext = fragment.binding?.iconView as BSCustomSearchableEdittext?
                if (edittext != null) {
                    // The type is always EDIT_TEXT here, so the when below always takes the branch
                    // that matches that constant's ordinal.
                    val type = BSCustomSearchableEdittext.ViewType.EDIT_TEXT
                    edittext.binding.editText.hint = "search_here"
                    edittext.isSearchEnabled = true
                    val searchBinding = edittext.binding
                    searchBinding.icon.visibility = View.VISIBLE
                    val inputView = searchBinding.editText
                    // Turning focus off stops the keyboard from opening. Input then happens only
                    // through the ActionClickListener set below, which receives the refreshed city
                    // list and the field.
                    inputView.isFocusable = false
                    // Trailing icon depends on the view type
                    when (type.ordinal) {
                        1, 2 -> searchBinding.icon
                            .setImageResource(R.drawable.ic_custom_arrow_down)
                        3 -> searchBinding.icon
                            .setImageResource(R.drawable.ic_primary_search)
                        4 -> searchBinding.icon
                            .setImageResource(R.drawable.ic_search)
                    }
                    inputView.setOnClickListener(ActionClickListener(14, cityItems, edittext))
                    // Show the label of the item whose value is currently entered
                    if (edittext.getText().length > 0) {
                        for (item in cityItems) {
                            if (edittext.getText() == item.value) {
                                edittext.setText(item.label)
                                edittext.selectedValue = item.value
                                break
                            }
                        }
                    }
                    // An open popup is refreshed in place with the new list; a closed one picks
                    // the list up through the click listener.
                    if (edittext.isPopupShowing()) {
                        edittext.updatePopup(cityItems)
                    }
                }
            }
        } else if (searchResult is ErrorState<*>) {
            val searchView = fragment.binding?.iconView as BSCustomSearchableEdittext?
            if (searchView != null && !searchView.isPopupShowing()) {
                fragment.requireActivity().runOnUiThread(q_2(false, fragment, 3))
            } else {
                (fragment.binding?.iconView as BSCustomSearchableEdittext?)?.showLoader(false)
            }
            // The snackbar needs both a message and a live binding; if either is missing, the
            // error only clears the loader.
            searchResult.message?.let { message ->
                fragment.binding?.getRootLayout()?.let {
                    SnackbarHelper.show(it, message, 0)
                }
            }
        } else if (searchResult is ApiLoading<*>) {
            val searchView = fragment.binding?.iconView as BSCustomSearchableEdittext?
            if (searchView != null && !searchView.isPopupShowing()) {
                fragment.requireActivity().runOnUiThread(q_2(true, fragment, 3))
            } else {
                (fragment.binding?.iconView as BSCustomSearchableEdittext?)?.showLoader(true)
            }
        }
    }

    /**
     * On success, the host activity's result is set to RESULT_OK before finish, so the activity
     * that started it receives OK. Errors and loading only change the loading state or show a
     * message on the header view.
     */
    private fun updateResetPassword(fragment: EnterNewPasswordFragment, o: Any?) {
        val loginEvent = o as SingleUseEvent<*>
        val loginResult = loginEvent.getContentIfNotHandled()
        if (loginResult != null) {
            when (loginResult) {
                is ApiSuccess<*> -> {
                    fragment.showLoading(false)
                    fragment.requireActivity().setResult(Activity.RESULT_OK)
                    fragment.requireActivity().finish()
                }

                is ErrorState<*> -> {
                    fragment.showLoading(false)
                    loginResult.message?.let { message ->
                        (fragment.binding?.header as LinearLayout?)?.let {
                            SnackbarHelper.show(it, message, 0)
                        }
                    }
                }

                is ApiLoading<*> -> {
                    fragment.showLoading(true)
                }
            }
        }
    }

    private fun updateForgotPassword(activity: ForgotPasswordActivity, o: Any?) {
        val loginEvent = o as SingleUseEvent<*>
        val loginResult = loginEvent.getContentIfNotHandled()
        if (loginResult != null) {
            when (loginResult) {
                is ApiSuccess<*> -> {
                    activity.showLoading(false)
                    // replace swaps whatever fragment is in the fcForgotPassWord container for the
                    // OTP step. No back-stack entry is added, so Back does not return to the
                    // previous step.
                    val fragmentManager = activity.supportFragmentManager
                    fragmentManager.beginTransaction().apply {
                        replace(R.id.fcForgotPassWord, EnterOtpFragment().apply {
                            // The OTP fragment receives driverId, mobileType and maskedPhone from
                            // the activity as arguments. Any of these that is null at this moment
                            // is stored as null.
                            arguments = Bundle().apply {
                                putString("driverId", activity.driverId)
                                putString("mobileType", activity.mobileType)
                                putString("maskedPhone", activity.maskedPhone)
                            }
                        }, null)
                        // commit schedules the transaction asynchronously; the fragment swap runs
                        // on a later pass of the main thread.
                        commit()
                    }
                }

                is ErrorState<*> -> {
                    activity.showLoading(false)
                    loginResult.message?.let { message ->
                        (activity.binding?.mainLayout as LinearLayout?)?.let {
                            SnackbarHelper.show(it, message, 0)
                        }
                    }
                }

                is ApiLoading<*> -> {
                    activity.showLoading(true)
                }
            }
        }
    }

    private fun updateNewPassword(activity: NewPasswordActivity, o: Any?) {
        val loginEvent = o as SingleUseEvent<*>
        val loginResult = loginEvent.getContentIfNotHandled()
        if (loginResult != null) {
            when (loginResult) {
                is ApiSuccess<*> -> {
                    activity.showLoading(false)
                    (loginResult.data as SuccessModalResponse?)?.let {
                        MessageDialog(
                            activity,
                            "पासवर्ड बदलना सफल रहा",
                            true,
                            ActivityFinisher(activity)
                        ).show()
                    }
                }

                is ErrorState<*> -> {
                    activity.showLoading(false)
                    loginResult.message?.let {
                        // Unlike the other handlers, binding is used without a null check, so a
                        // missing binding throws here.
                        SnackbarHelper.show(activity.binding.mainContainer as RelativeLayout, it, 0)
                    }
                }

                is ApiLoading<*> -> {
                    activity.showLoading(true)
                }
            }
        }
    }

    /**
     * Builds the driver's QR code on success. Driver details come from JSON returned by i4_2.I(),
     * parsed into DriverInfoResponse, and the code and its expiry come from the response. A
     * countdown then starts from that expiry.
     */
    private fun updateQrCode(fragment: QrCodeFragment, o: Any?) {
        val loginEvent = o as SingleUseEvent<*>
        val loginResult = loginEvent.getContentIfNotHandled()
        if (loginResult != null) {
            when (loginResult) {
                is ApiSuccess<*> -> {
                    fragment.hideLoading()
                    (loginResult.data as SuccessResponse?)?.let { response ->
                        val data = Gson().fromJson(i4_2.I(), DriverInfoResponse::class.java)
                        val otpToken = response.data.code
                        var qrImage: Bitmap? = null
                        try {
                            // 700x700 QR code, black modules on white
                            val result = QRCodeWriter().encode(otpToken, BarcodeFormat.QR_CODE, 700, 700, null)
                            // Pixels are stored row-major with a stride of 700, so position (i, j)
                            // maps to index i * 700 + j. For example, i = 1 and j = 2 gives index
                            // 702.
                            val qrcode = IntArray(700 * 700)
                            for (i in 0..699) {
                                for (j in 0..699) {
                                    if (result.get(i, j)) {
                                        qrcode[i * 700 + j] =
                                            if (result.get(i, j)) Color.argb(255, 0, 0, 0) else 0xFFFFFF
                                    } else {
                                        qrcode[i * 700 + j] = 0xFFFFFF
                                    }
                                }
                            }
                            // The array is read from offset 0 with a stride of 700 to form a 700
                            // by 700 bitmap. RGB_565 stores no alpha, so only the colour bits of
                            // each entry matter.
                            qrImage =
                                Bitmap.createBitmap(qrcode, 0, 700, 700, 700, Bitmap.Config.RGB_565)
                        } catch (e: WriterException) {
                            // When encoding fails, qrImage stays null. setImageBitmap(null) below
                            // then clears the image, and the note, driver details and timer are
                            // still set.
                            e.printStackTrace()
                        }
                        fragment.binding?.let {
                            val noteView = it.noteText as TextView?
                            if (noteView != null && noteView.visibility != View.VISIBLE) {
                                noteView.visibility = View.VISIBLE
                            }
                        }
                        (fragment.binding?.noteText as TextView?)?.text =
                            fragment.resources.getString(R.string.my_code_note)
                        (fragment.binding?.qrImage as ImageView?)?.setImageBitmap(qrImage)
                        (fragment.binding?.driverIdText as TextView?)?.text = data.data.user.driver.id
                        (fragment.binding?.trailingView as TextView?)?.text =
                            data.data.user.driver.nameInHindi
                        (fragment.binding?.pictureView as ImageView?)?.let {
                            Glide.with(fragment)
                                .load(data.data.user.driver.picture)
                                .transform(CenterCrop(), RoundedCorners(15))
                                .placeholder(R.drawable.ic_broken_image)
                                .into(it)
                        }
                        // The expiry is converted from seconds to milliseconds, for example 300
                        // becomes 300000, and rounded toward zero by toLong.
                        val expiryTimeMillis = (response.data.expiry * 1000).toLong()
                        // start returns the timer itself. Storing it on the fragment lets the
                        // fragment cancel the countdown later.
                        fragment.countDownTimer =
                            OtpCountDownTimer(fragment, expiryTimeMillis).start()
                    }
                }

                is ErrorState<*> -> {
                    fragment.hideLoading()
                    loginResult.message?.let { message ->
                        (fragment.binding?.progress as ProgressBar?)?.let {
                            SnackbarHelper.show(it, message, 0)
                        }
                    }
                }

                is ApiLoading<*> -> {
                    // The loading state hides the main container and shows progress. Each
                    // visibility is written only when it differs from the current value.
                    fragment.binding?.let {
                        val progress = it.progress as ProgressBar
                        if (progress.visibility != View.VISIBLE) {
                            progress.visibility = View.VISIBLE
                        }
                        val mainContainer = it.mainContainer as RelativeLayout
                        if (mainContainer.visibility != View.GONE) {
                            mainContainer.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the result of submitting a referral. Both input fields are cleared on any success
     * response, before the success flag is checked, so the form is emptied even when the referral
     * is rejected.
     */
    private fun updateReferral(fragment: ReferralFragment, o: Any?) {
        val loginEvent = o as SingleUseEvent<*>
        val loginResult = loginEvent.getContentIfNotHandled()
        if (loginResult != null && !fragment.isRemoving) {
            when (loginResult) {
                is ApiSuccess<*> -> {
                    fragment.showContent()
                    (fragment.binding?.d as TextInputEditText?)?.setText("")
                    (fragment.binding?.f as TextInputEditText?)?.setText("")
                    val dialog = loginResult.data as ReferralSuccess?
                    if (dialog != null && dialog.success) {
                        ConfirmDialog(
                            fragment.requireActivity(),
                            "रेफेरल सफलतापूर्वक दर्ज हुआ",
                            ReferralDialogAction(0)
                        ).show()
                    } else {
                        ConfirmDialog(
                            fragment.requireActivity(),
                            "अमान्य नाम या मोबाइल नम्बर",
                            ReferralDialogAction(1)
                        ).show()
                    }
                }

                is ErrorState<*> -> {
                    fragment.showContent()
                    loginResult.message?.let { message ->
                        (fragment.binding?.i as ProgressBar?)?.let {
                            SnackbarHelper.show(it, message, 0)
                        }
                    }
                }

                is ApiLoading<*> -> {
                    (fragment.binding?.i as ProgressBar?)?.visibility = View.VISIBLE
                    (fragment.binding?.h as NestedScrollView?)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Renders referral history. Total credits always go into the header with a rupee prefix, and
     * the earned and pending lists each get their own adapter, or are hidden when empty.
     */
    private fun updateReferralHistory(fragment: ReferralHistoryFragment, o: Any?) {
        val loginEvent = o as SingleUseEvent<*>
        val loginResult = loginEvent.getContentIfNotHandled()
        if (loginResult != null && !fragment.isRemoving) {
            when (loginResult) {
                is ApiSuccess<*> -> {
                    fragment.binding!!.progress.visibility = View.GONE
                    fragment.binding!!.root.visibility = View.VISIBLE
                    val historyResponse = loginResult.data as ReferralHistoryResponse?
                    fragment.binding!!.totalCredits.text =
                        "₹ ${historyResponse?.data?.totalCredits}"
                    val earned = historyResponse?.data?.earned
                    // A null or empty earned list hides animationView. A non-empty one gets a
                    // fresh EarnedAdapter each time instead of updating the old one.
                    if (earned != null && earned.isNotEmpty()) {
                        fragment.binding!!.animationView.visibility = View.VISIBLE
                        val earnedAdapter = EarnedAdapter(earned)
                        fragment.binding!!.animationView.adapter = earnedAdapter
                    } else {
                        fragment.binding!!.animationView.visibility = View.GONE
                    }
                    val pending = historyResponse?.data?.pending
                    // The pending list follows the same rule in infoText, using PendingAdapter.
                    if (pending != null && pending.isNotEmpty()) {
                        fragment.binding!!.infoText.visibility = View.VISIBLE
                        val pendingAdapter = PendingAdapter(pending)
                        fragment.binding!!.infoText.adapter = pendingAdapter
                    } else {
                        fragment.binding!!.infoText.visibility = View.GONE
                    }
                }

                is ErrorState<*> -> {
                    fragment.binding!!.progress.visibility = View.GONE
                    fragment.binding!!.root.visibility = View.VISIBLE
                    loginResult.message?.let {
                        SnackbarHelper.show(
                            fragment.binding!!.progress,
                            it,
                            0
                        )
                    }
                }

                is ApiLoading<*> -> {
                    fragment.binding!!.progress.visibility = View.VISIBLE
                    fragment.binding!!.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * On success the dialog is hidden before onPasswordReset runs, so that callback starts with
     * the loading state already cleared.
     */
    private fun updateBottomSheetResetPassword(sheet: EnterNewPasswordSheet, o: Any?) {
        val loginEvent = o as SingleUseEvent<*>
        val loginResult = loginEvent.getContentIfNotHandled()
        if (loginResult != null) {
            when (loginResult) {
                is ApiSuccess<*> -> {
                    sheet.setDialogVisible(false)
                    sheet.onPasswordReset()
                }

                is ErrorState<*> -> {
                    sheet.setDialogVisible(false)
                    loginResult.message?.let { message ->
                        sheet.binding?.root?.let {
                            SnackbarHelper.show(it, message, 0)
                        }
                    }
                }

                is ApiLoading<*> -> {
                    sheet.setDialogVisible(true)
                }
            }
        }
    }

    /**
     * A non-empty history installs a fresh adapter and shows the list, while an empty one shows
     * the d layout instead. A null body changes nothing after showList.
     */
    private fun updateNorteVex(fragment: NorteVexFragment, o: Any?) {
        val loginEvent = o as SingleUseEvent<*>
        val loginResult = loginEvent.getContentIfNotHandled()
        if (loginResult != null && !fragment.isRemoving) {
            when (loginResult) {
                is ApiSuccess<*> -> {
                    fragment.showList()
                    val loginResponse = loginResult.data as NorteVexResponse?
                    if (loginResponse != null) {
                        if (loginResponse.data.transactions.isNotEmpty()) {
                            val adapter = NorteVexAdapter(loginResponse.data.transactions)
                            (fragment.binding?.i as RecyclerView?)?.adapter = adapter
                            // A freshly set adapter already binds its data. This call redraws the
                            // whole list again.
                            adapter.notifyDataSetChanged()
                            (fragment.binding?.i as RecyclerView?)?.visibility = View.VISIBLE
                            (fragment.binding?.d as LinearLayout?)?.visibility = View.GONE
                        } else {
                            (fragment.binding?.i as RecyclerView?)?.visibility = View.GONE
                            (fragment.binding?.d as LinearLayout?)?.visibility = View.VISIBLE
                        }
                    }
                }

                is ErrorState<*> -> {
                    fragment.showList()
                    loginResult.message?.let { message ->
                        (fragment.binding?.f as ProgressBar?)?.let {
                            SnackbarHelper.show(it, message, 0)
                        }
                    }
                }

                is ApiLoading<*> -> {
                    (fragment.binding?.f as ProgressBar?)?.visibility = View.VISIBLE
                    (fragment.binding?.i as RecyclerView?)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Unlike the wallet and history screens, a null or empty video list leaves the previous
     * adapter, if any, in place instead of hiding the list.
     */
    private fun updateTrainingVideos(fragment: TrainingVideosFragment, o: Any?) {
        val loginEvent = o as SingleUseEvent<*>
        val loginResult = loginEvent.getContentIfNotHandled()
        if (loginResult != null && !fragment.isRemoving) {
            when (loginResult) {
                is ApiSuccess<*> -> {
                    (fragment.binding!!.progress as ProgressBar).visibility = View.GONE
                    (fragment.binding!!.contentLayout as LinearLayout).visibility = View.VISIBLE
                    val loginResponse = loginResult.data as TrainingVideoResponse?
                    val videos = loginResponse?.data?.videos
                    if (videos != null && videos.isNotEmpty()) {
                        // The videos are copied into a mutable list, so the adapter's data is
                        // separate from the response's list.
                        val adapter = TrainingVideoAdapter(videos.toMutableList())
                        (fragment.binding!!.videoList as RecyclerView).adapter = adapter
                    }
                }

                is ErrorState<*> -> {
                    (fragment.binding!!.progress as ProgressBar).visibility = View.GONE
                    (fragment.binding!!.contentLayout as LinearLayout).visibility = View.VISIBLE
                    loginResult.message?.let {
                        SnackbarHelper.show(
                            fragment.binding!!.progress as ProgressBar,
                            it,
                            0
                        )
                    }
                }

                is ApiLoading<*> -> {
                    (fragment.binding!!.progress as ProgressBar).visibility = View.VISIBLE
                    (fragment.binding!!.contentLayout as LinearLayout).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reads the fragment from the target property rather than a parameter. This is why the kind 18
     * call passes only p1.
     */
    private fun updateWalletUi(o: Any?) {
        val fragment = target as WalletFragment
        val loginEvent = o as SingleUseEvent<*>
        val loginResult = loginEvent.getContentIfNotHandled()
        if (loginResult != null && !fragment.isRemoving) {
            when (loginResult) {
                is ApiSuccess<*> -> {
                    (fragment.binding!!.progress as ProgressBar).visibility = View.GONE
                    (fragment.binding!!.subtitle as LinearLayout).visibility = View.VISIBLE
                    // Each of the three amounts is interpolated with a rupee prefix. A null body
                    // or missing field shows the rupee sign followed by null instead of skipping
                    // the update.
                    val walletResponse = loginResult.data as WalletResponse?
                    (fragment.binding!!.actionButton as TextView).text =
                        "₹ ${walletResponse?.data?.balance}"
                    (fragment.binding!!.secondary as TextView).text =
                        "₹ ${walletResponse?.data?.totalCredit}"
                    (fragment.binding!!.label as TextView).text =
                        "₹ ${walletResponse?.data?.securityDeposit}"
                    val transactions = walletResponse?.data?.transactions
                    // A non-empty transaction list shows the footer with a new WalletAdapter in
                    // detail and hides panel. An empty or null list does the reverse, and the old
                    // adapter stays attached.
                    if (transactions != null && transactions.isNotEmpty()) {
                        (fragment.binding!!.footer as LinearLayout).visibility = View.VISIBLE
                        (fragment.binding!!.panel as LinearLayout).visibility = View.GONE
                        val adapter = WalletAdapter(transactions)
                        (fragment.binding!!.detail as RecyclerView).adapter = adapter
                    } else {
                        (fragment.binding!!.footer as LinearLayout).visibility = View.GONE
                        (fragment.binding!!.panel as LinearLayout).visibility = View.VISIBLE
                    }
                }

                is ErrorState<*> -> {
                    (fragment.binding!!.progress as ProgressBar).visibility = View.GONE
                    (fragment.binding!!.subtitle as LinearLayout).visibility = View.VISIBLE
                    loginResult.message?.let {
                        // The error message is anchored to the ProgressBar even though it was
                        // hidden just above.
                        SnackbarHelper.show(fragment.binding!!.progress as ProgressBar, it, 0)
                    }
                }

                is ApiLoading<*> -> {
                    (fragment.binding!!.progress as ProgressBar).visibility = View.VISIBLE
                    (fragment.binding!!.subtitle as LinearLayout).visibility = View.GONE
                }
            }
        }
    }
}
