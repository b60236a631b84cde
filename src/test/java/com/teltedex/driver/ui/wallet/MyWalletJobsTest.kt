/*
 * Runs the jobs on MainActivity's wallet tab against a local backend, with a driver profile stored
 * before the activity is built. setUp navigates to the wallet and waits until its fragment has a
 * view. Sheets are found among the activity's fragments by type, taking the newest one that has a
 * view. Each step blocks on waitFor until the backend's records or the UI reach the expected
 * state. Payment results are fed straight into the activity's payment callbacks. History pages are
 * checked by downloading the URL each WebView last loaded from the backend.
 */
package com.teltedex.driver.ui.wallet

import com.teltedex.driver.ui.referral.waitFor
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.material.button.MaterialButton
import com.razorpay.PaymentData
import com.teltedex.driver.R
import com.teltedex.driver.ui.CustomTransactionPenaltySheet
import com.teltedex.driver.ui.dashboard.CustomPayPenaltySheet
import com.teltedex.driver.ui.dashboard.view.CustomDriverConfirmSheetFragment
import com.teltedex.driver.ui.dashboard.view.CustomDriverOtpConfirmSheetFragment
import com.teltedex.driver.ui.dashboard.view.CustomScanDriverFragment
import com.teltedex.driver.ui.dashboard.view.CustomWalletRechargeSheetFragment
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.storeDriverProfile
import `in`.aabhasjindal.otptextview.OtpTextView
import android.webkit.WebView
import com.google.gson.JsonObject
import com.teltedex.driver.ui.nortevex.NorteVexWebViewFragment
import com.teltedex.driver.ui.webview.WebViewHistoryActivity
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The my-wallet jobs from MainActivity's wallet tab against the stand-in backend: adding money
 * (order, checkout, verify), recharging a friend after the friend's OTP, and paying a penalty.
 */
@RunWith(RobolectricTestRunner::class)
class MyWalletJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        backend = startBackend(app).also { l0_2.c = it.url }
        // The profile is stored before MainActivity is built, so the activity starts with it
        // already in place.
        storeDriverProfile()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.navigation_my_wallet)
        // Navigation commits its fragment transaction later, so this waits until the wallet
        // fragment exists and has created its view.
        waitFor { (current() as? MyWalletFragment)?.view != null }
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Takes the nav host's first child fragment. The cast fails the test if that fragment is not
     * the wallet.
     */
    private fun wallet() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments[0] as MyWalletFragment

    /**
     * Untyped, so waits can test the current screen's type with as? while navigation is still
     * changing it.
     */
    private fun current(): Any = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0]

    /**
     * Keeping only fragments with a view skips sheets whose view is not yet created or already
     * destroyed. lastOrNull then picks the most recently added one.
     */
    private inline fun <reified T : DialogFragment> sheet(): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null }

    private fun rechargeAmount(amount: String) {
        val sheet = sheet<CustomWalletRechargeSheetFragment>()!!
        sheet.binding!!.amountEdt.setText(amount)
        // The sheet's own handling of the typed text decides whether an order is placed or a field
        // error is shown.
        sheet.binding!!.btnRecharge.performClick()
    }

    @Test
    fun addMoneyLeftUnpaidCreditsNothingAndAPaidOneIsVerifiedAndCredited() {
        wallet().binding!!.addWalletView.performClick()
        waitFor { sheet<CustomWalletRechargeSheetFragment>() != null }
        // An empty amount is refused on the sheet, which stays open; a typed one orders.
        rechargeAmount("")
        // The sheet still resolves after the empty amount, so it was not dismissed.
        assertEquals(activity.getString(R.string.wallet_enter_amount), sheet<CustomWalletRechargeSheetFragment>()!!.binding!!.amountEdt.error)
        rechargeAmount("200")
        // isInitialized guards reads of orderResponse, a lateinit property that throws until the
        // order answer has been stored.
        waitFor { backend.wallet.orders.isNotEmpty() && wallet().isInitialized() }
        // The billing stand-in answers unpaid: the failed transaction sheet shows, nothing is credited.
        activity.onPaymentError(0, "unpaid", null)
        // The payment error callback above is the one the checkout would call, here with code 0.
        waitFor { sheet<CustomTransactionPenaltySheet>() != null }
        assertFalse(sheet<CustomTransactionPenaltySheet>()!!.transactionSuccessful)
        assertEquals(0.0, backend.wallet.wallet("DRV001").cash, 0.0)

        // A test alone may mark the order paid: its verification credits the wallet.
        backend.wallet.paid.add(wallet().orderResponse.data.receiptId)
        // The receipt marked paid comes from the fragment's order response, so the backend can
        // match the verification to this order.
        val payment = PaymentData()
        for ((setter, value) in listOf("setPaymentId" to "pay_1", "setSignature" to "sig")) {
            // The setters are looked up with getDeclaredMethod and made accessible, so they can be
            // called even if they are not public.
            PaymentData::class.java.getDeclaredMethod(setter, String::class.java).apply { isAccessible = true }.invoke(payment, value)
        }
        activity.onPaymentSuccess("pay_1", payment)
        // The wallet's cash rises from 0 to the 200 ordered above.
        waitFor { backend.wallet.wallet("DRV001").cash == 200.0 }
    }

    @Test
    fun friendRechargeAsksTheFriendsOtpThenOrdersForTheFriend() {
        // A second driver whose phone number, 9000000002, is the key the backend stores the
        // friend's OTP under.
        backend.drivers.add(StandInBackend.Driver("DRV002", "secret2", "9000000002", "Ravi Singh"))
        // The scan sheet's Submit takes a typed driver id as a scanned one.
        wallet().binding!!.rechargeToFriend.performClick()
        waitFor { sheet<CustomScanDriverFragment>() != null }
        sheet<CustomScanDriverFragment>()!!.binding!!.driverIdEdt.setText("DRV002")
        sheet<CustomScanDriverFragment>()!!.binding!!.btnSubmit.performClick()
        waitFor { sheet<CustomDriverConfirmSheetFragment>() != null }
        sheet<CustomDriverConfirmSheetFragment>()!!.requireView().findViewById<MaterialButton>(R.id.btnRecharge)!!.performClick()
        // Waits for both the code recorded for the friend's phone and the OTP sheet, so the
        // sheet's view can be used below.
        waitFor { backend.wallet.otps["9000000002"] != null && sheet<CustomDriverOtpConfirmSheetFragment>() != null }

        val otpSheet = sheet<CustomDriverOtpConfirmSheetFragment>()!!.requireView()
        otpSheet.findViewById<OtpTextView>(R.id.otpView)!!.setOTP("000000")
        otpSheet.findViewById<MaterialButton>(R.id.btnConfirm)!!.performClick()
        // A wrong code keeps the sheet and opens no recharge.
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet<CustomWalletRechargeSheetFragment>() == null)

        // Types the code the backend recorded for the friend.
        otpSheet.findViewById<OtpTextView>(R.id.otpView)!!.setOTP(backend.wallet.otps["9000000002"]!!)
        otpSheet.findViewById<MaterialButton>(R.id.btnConfirm)!!.performClick()
        waitFor { sheet<CustomWalletRechargeSheetFragment>() != null }
        assertEquals("DRV002", sheet<CustomWalletRechargeSheetFragment>()!!.binding!!.driverIdTxt.text.toString())
        rechargeAmount("150")
        waitFor { backend.wallet.orders.isNotEmpty() }
        // Exactly one order exists, for 150, and it is for DRV002 rather than the signed-in
        // driver.
        assertEquals(150 to "DRV002", backend.wallet.orders.values.single())
    }

    @Test
    fun penaltyPaymentOffersTheServersRangeAndOrdersTheMinimum() {
        // The penalty is set on the server before the sheet opens, so the sheet shows 300.
        backend.wallet.wallet("DRV001").penalty = 300.0
        wallet().binding!!.addPenaltyView.performClick()
        waitFor { sheet<CustomPayPenaltySheet>() != null }
        val view = sheet<CustomPayPenaltySheet>()!!.requireView()
        assertEquals("₹ 300", view.findViewById<TextView>(R.id.payPenalty)!!.text.toString())
        view.findViewById<TextView>(R.id.btnMinimumPenalty)!!.performClick()
        waitFor { backend.wallet.orders.isNotEmpty() }
        // For a 300 penalty, the minimum button places one order for 150, tagged "penalty" instead
        // of a driver id.
        assertEquals(150 to "penalty", backend.wallet.orders.values.single())
    }

    @Test
    fun historyPagesAndTheAccountStatementListTheDriversEntries() {
        l0_2.d = backend.url
        val mine = backend.wallet.wallet("DRV001")
        // One credit of 200, which the wallet history page is expected to show as "amount: 200".
        mine.credits.add(mapOf("amount" to 200, "createdAt" to "2026-12-01T10:00:00.000Z"))
        // Each other page gets one entry whose amount names that page, so a page listing another
        // page's entries fails its check.
        for (page in listOf("penaltyHistory", "pointsHistory", "friendRecharge")) mine.history[page] = arrayListOf<Map<String, Any>>(mapOf("amount" to page + "-entry"))
        // One ledger row for this driver and one for DRV002. The statement must list TX9 and leave
        // out TX8.
        backend.ledger.add(JsonObject().apply { addProperty("driverId", "DRV001"); addProperty("transactionId", "TX9"); addProperty("dateTime", "2026-12-02") })
        backend.ledger.add(JsonObject().apply { addProperty("driverId", "DRV002"); addProperty("transactionId", "TX8"); addProperty("dateTime", "2026-12-02") })
        // The views are in the same order as the expected texts zipped with them below.
        val views = wallet().binding!!.run { listOf(seeWalletHistroy, seePenaltyHistory, seePointsHistory, rechargeFriendsHistory) }
        for ((view, entry) in views.zip(listOf("amount: 200", "penaltyHistory-entry", "pointsHistory-entry", "friendRecharge-entry"))) {
            view.performClick()
            // Robolectric records startActivity without launching anything, so the recorded intent
            // is used to build the history activity by hand.
            val page = Robolectric.buildActivity(WebViewHistoryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            // Robolectric's WebView loads nothing. Instead, the URL it was given is fetched from
            // the backend and its body is searched.
            assertTrue(URL(shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl).readText().contains(entry))
        }
        activity.navController.navigate(R.id.navigation_account_statement)
        // Waits on binding because the statement URL is read from its webView.
        waitFor { (current() as? NorteVexWebViewFragment)?.binding != null }
        val statement = URL(shadowOf((current() as NorteVexWebViewFragment).binding!!.webView).lastLoadedUrl).readText()
        assertTrue(statement.contains("TX9") && !statement.contains("TX8"))
    }
}

/**
 * Reading a lateinit property before it is set throws UninitializedPropertyAccessException, which
 * this turns into false.
 */
private fun MyWalletFragment.isInitialized() = try { orderResponse; true } catch (e: UninitializedPropertyAccessException) { false }
