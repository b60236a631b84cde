/*
 * Builds HelpSupportViewModel and FeedbackViewModel over their real repositories and client, aimed
 * at a StandInBackend started fresh for each test. The first test loads categories, gets one
 * signed upload URL, and creates a ticket with its download URL. It then checks the stored ticket
 * and opens FaqSupportActivity to find the ticket listed. The second test seeds a resolved ticket
 * in the backend, sends feedback, reopens the ticket, and checks the error for an unknown ticket.
 * Every wait goes through await, which idles the main looper between polls.
 */
package com.teltedex.driver.ui.ticketCreation

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.gson.JsonObject
import com.teltedex.driver.app.DriverApplication
import com.teltedex.driver.data.network.networkDto.request.feedback.TicketFeedbackRequest
import com.teltedex.driver.data.network.networkDto.request.helpssupport.TicketCreateRequest
import com.teltedex.driver.data.network.networkDto.request.helpssupport.TicketDetails
import com.teltedex.driver.data.network.networkDto.request.signedImageUrl.FilesData
import com.teltedex.driver.data.network.networkDto.request.signedImageUrl.RequestBodies
import com.teltedex.driver.data.network.networkDto.response.signedImageUrl.UploadImageUrlResponse
import com.teltedex.driver.repository.FeedbackRepository
import com.teltedex.driver.repository.HelpSupportRepository
import com.bs.commonattributes.faq.FaqTicketsFragment
import com.teltedex.driver.R
import com.teltedex.driver.ui.faq.FaqSupportActivity
import com.teltedex.driver.ui.feedback.FeedbackViewModel
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.AudioHelper
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Help and support jobs through the program's own view models, repositories and client against
 * the stand-in backend: raising a ticket with one attachment, then finding it on the FAQ screen's
 * tickets tab; sending ticket feedback and reopening the ticket.
 */
@RunWith(RobolectricTestRunner::class)
class HelpSupportBackendTest {
    private lateinit var backend: StandInBackend
    /**
     * A getter, so each read asks ApplicationProvider again for the DriverApplication.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DriverApplication>()

    @Before
    fun pointAtBackend() {
        // Each test gets a new backend and writes its URL and a DRV001 token with commit, so both
        // are stored before any repository is built.
        backend = StandInBackend().start()
        i4_2.d.edit().putString("custom_base_url", backend.url)
            .putString("api_token", backend.tokenFor("DRV001")).commit()
    }

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main looper until [value] gives non-null: the view models publish from there. */
    private fun <T> await(value: () -> T?): T {
        // A wall-clock deadline of 30 s. Each pass idles the main looper, tests the value, then
        // sleeps 10 ms.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null value ends the wait and is returned.
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result within 30 s")
    }

    @Test
    fun ticketWithOneAttachmentIsStoredThenListed() {
        val viewModel = HelpSupportViewModel(app, AudioHelper(app), HelpSupportRepository(retrofit2.a.A()))
        // The issue categories load when the view model starts.
        val sections = await { viewModel.uiState.value.ticketCategoryScreenData.categorySections }
        // The second sub-category of the first section is selected, and its type ids are reused
        // for the ticket below.
        val issue = sections[0].subCategories[1]
        viewModel.selectCategory(issue)

        var signed: Any? = null
        // observeForever records the content of every event the result LiveData emits. The cast
        // assumes each value is a SingleUseEvent.
        viewModel.result.observeForever { signed = (it as SingleUseEvent<*>).content }
        // Requests a signed URL for one JPEG file, with the last two fields left as empty strings.
        viewModel.getSignedImageUrl(RequestBodies.UploadImageRequest(listOf(FilesData("cell.jpg", "image/jpeg", "", ""))))
        // Waits for an ApiSuccess and takes its URL list, which must hold exactly one entry whose
        // upload address lies under the backend's upload path.
        val urls = (await { signed as? ApiSuccess<*> }.data as UploadImageUrlResponse).data.urlsData
        assertEquals(1, urls.size)
        assertTrue(urls[0].uploadUrl.startsWith(backend.url + "upload/"))

        // The ticket refers to the photo by the download URL returned with the signed upload URL.
        val details = TicketDetails(picture = listOf(urls[0].downloadUrl), remark = "Battery stays at 20 %",
            ticketTypeId = issue.ticketTypeId, ticketSubTypeId = issue.ticketSubTypeId)
        viewModel.createTicket(TicketCreateRequest(details), false)
        val created = await {
            // takeIf yields null until isTicketCreationSucceed is set, so await keeps polling
            // until creation succeeds.
            viewModel.uiState.value.ticketFormState.ticketCreationState.takeIf { it.isTicketCreationSucceed }
        }
        val ticketId = created.ticketCreationSuccessData.ticketId
        // The backend must hold exactly one ticket, and its single picture must be the download
        // URL sent.
        assertEquals(1, backend.tickets.size)
        val stored = backend.tickets[0].getAsJsonObject("ticketDetails")
        assertEquals(urls[0].downloadUrl, stored.getAsJsonArray("picture").single().asString)

        // The FAQ screen opens on its tickets tab, which lists the driver's tickets.
        val faq = Robolectric.buildActivity(FaqSupportActivity::class.java).setup().get()
        // Waits until the FaqTicketsFragment in childFagContainer exists and its player state
        // holds a ticket list.
        val listed = await { (faq.supportFragmentManager.findFragmentById(R.id.childFagContainer) as? FaqTicketsFragment)?.playerState?.tickets }
        // The listing must hold only the ticket just created, with the category's type and
        // sub-type names.
        assertEquals(listOf(ticketId), listed.map { it.id })
        assertEquals("Battery", listed[0].ticketType.name)
        assertEquals("Battery damaged", listed[0].ticketSubType.name)
    }

    @Test
    fun ticketFeedbackIsSentAndReopenWorks() {
        // The ticket is seeded directly in the backend for DRV001 with status resolved, so
        // feedback and reopening have a target.
        backend.tickets.add(JsonObject().apply {
            addProperty("id", "T1")
            addProperty("status", "resolved")
            addProperty("driverId", "DRV001")
        })
        val viewModel = FeedbackViewModel(FeedbackRepository(retrofit2.a.A()))

        viewModel.submitTicketFeedBack(TicketFeedbackRequest("Fixed the same day", true, "T1"))
        await { viewModel.ticketFeedback.value as? ApiSuccess<*> }
        // Exactly one feedback entry must reach the backend, and it must carry ticket id T1.
        assertEquals("T1", backend.feedback.single()["ticketId"].asString)

        viewModel.reOpenTicket("T1")
        await { viewModel.reOpenTicketResult.value as? ApiSuccess<*> }
        // Reopening changes the seeded ticket's status to reopened.
        assertEquals("reopened", backend.tickets[0]["status"].asString)

        // A ticket the backend does not hold ends as an error with its message.
        viewModel.reOpenTicket("T9")
        // Waits for an ErrorState and checks the message the backend returned for the unknown id.
        val error = await { viewModel.reOpenTicketResult.value as? ErrorState<*> }
        assertEquals("No such ticket", error.message)
    }
}
