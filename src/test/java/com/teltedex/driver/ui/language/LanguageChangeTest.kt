package com.teltedex.driver.ui.language

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.data.network.networkDto.response.language.LanguageItem
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.waitFor
import dev.b3nedikt.restring.c_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Choosing a language: saved on the server, its strings put in Restring's repository, the app restarted. */
@RunWith(RobolectricTestRunner::class)
class LanguageChangeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend

    @After
    fun tearDown() = backend.stop()

    @Test
    fun chosenLanguageReachesTheServerAndTheStringRepository() {
        backend = startBackend(app).also { l0_2.c = it.url }
        val activity = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        // The submit button hands the chosen item to this handler.
        ChangeLanguageHandler(activity, 2).invoke(LanguageItem(heading = "hi", value = "hi"))
        waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name } }
        assertEquals("hi", backend.drivers[0].language)
        assertEquals("hi", i4_2.d.getString("app_language", null))
        assertEquals("Home (hi)", c_2.b!!.getString(Locale("hi"), "title_home").toString())
    }
}
