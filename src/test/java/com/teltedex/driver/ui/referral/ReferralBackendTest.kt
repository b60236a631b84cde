package com.teltedex.driver.ui.referral

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LiveData
import app.referral.adapter.PendingAdapter
import app.referral.adapter.PendingViewHolder
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.teltedex.driver.data.network.networkDto.request.referralRequest.ReferralRequest
import com.teltedex.driver.data.network.networkDto.response.referralHistory.ReferralHistoryResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.referralHistory.ReferralHistoryViewModel
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Waits on the main looper until the live data holds a result other than loading. */
fun LiveData<out SingleUseEvent<*>>.awaitResult(): ApiResult<*> {
    val end = System.currentTimeMillis() + 20_000
    while (value == null || value!!.content is ApiLoading<*>) {
        check(System.currentTimeMillis() < end) { "no result" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return value!!.content
}

/** Runs the main looper until [done] holds; fails after 30 s (the stand-in answers on its own threads). */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("not done within 30 s")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The text view under [view] that shows exactly [text], if any. */
fun findText(view: android.view.View, text: String): android.widget.TextView? = when {
    view is android.widget.TextView && view.text.toString() == text -> view
    view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/** Points the app at a fresh stand-in backend, logged in, on a Wi-Fi network. */
fun startBackend(app: Application): StandInBackend {
    val backend = StandInBackend().start()
    i4_2.d.edit().putString("custom_base_url", backend.url).putString("api_token", backend.tokenFor("DRV001")).commit()
    val cm = app.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    rearmComposeDispatcher()
    return backend
}

/**
 * Compose's main dispatcher is one per JVM, but Robolectric clears the main looper and the
 * choreographer's callbacks between tests, so a frame or task it had posted in an earlier test is
 * dropped while its flags still say it is pending: no later screen would recompose. A real process
 * never clears them; here the flags are cleared and the dispatcher posts anew.
 */
fun rearmComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}

/** Stores driver DRV001's profile as login leaves it, for the screens that read the driver from it. */
fun storeDriverProfile() {
    i4_2.d.edit().putString("partner_info",
        """{"data":{"user":{"email":"","mobile":9000000001,"driver":{"id":"DRV001","nameInHindi":"Asha","picture":""}}}}""").commit()
}

@RunWith(RobolectricTestRunner::class)
class ReferralBackendTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = startBackend(app)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun referralIsStoredAndShowsAsPendingInHistory() {
        val referral = ReferralViewModel(app, AppRepository())
        referral.fetchReferralResponse(ReferralRequest.ReferralRequestBody("Ravi", "9876543210"))
        assertTrue(referral.referralResponse.awaitResult() is ApiSuccess<*>)
        assertEquals("9876543210", backend.leads.single()["mobile"].asString)

        val history = ReferralHistoryViewModel(app, AppRepository())
        history.fetchReferralHistoryResponse()
        val data = (history.historyData.awaitResult() as ApiSuccess<*>).data as ReferralHistoryResponse
        assertEquals(listOf("Ravi" to "9876543210"), data.data.pending.map { it.name to it.mobile })
        assertTrue(data.data.earned.isEmpty())

        // The history list shows the lead as a pending row: no price, the date as day.month.year.
        val adapter = PendingAdapter(data.data.pending)
        val row = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(row, 0)
        val binding = (row as PendingViewHolder).binding
        assertEquals(View.GONE, binding.price.visibility)
        assertEquals("Ravi", binding.name.text.toString())
        assertTrue(binding.date.text.matches(Regex("\\d\\d\\.\\d\\d\\.20\\d\\d")))
    }

    @Test
    fun emptyContactIsRefusedWithTheServersDetail() {
        val referral = ReferralViewModel(app, AppRepository())
        referral.fetchReferralResponse(ReferralRequest.ReferralRequestBody("Ravi", ""))
        assertEquals("mobile is required", (referral.referralResponse.awaitResult() as ErrorState<*>).message)
        assertTrue(backend.leads.isEmpty())
    }
}
