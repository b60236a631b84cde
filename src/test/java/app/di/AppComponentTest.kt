package app.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.database2.StatementPool
import app.state.HomeSuccess
import app.state.MenusSection
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.maps.model.LatLng
import com.teltedex.driver.app.DriverApplication
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import entity.LocationBatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The application's own component (AppComponent from BaseApplication, ServiceProviderFactory's
 * Retrofit, OkHttp and JSON converter) building a @HiltViewModel through the activities' view-model
 * factory and serving its repository from the stand-in backend,
 * and its Room database serving the location DAO.
 */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    @Test
    fun componentServesTheHomeViewModelAndTheLocationDao() {
        val app = ApplicationProvider.getApplicationContext<DriverApplication>()
        val backend = StandInBackend().start()
        // ServiceProviderFactory's Retrofit reads the base URL that the splash's remote config stores.
        l0_2.c = backend.url
        i4_2.d.edit().putString("api_token", backend.tokenFor("DRV001")).commit()
        val component = app.appComponent

        // As an entry point's activity gets its view models: Hilt's factory (l0_2.q) builds the
        // @HiltViewModel in MultiProviderFactory (id 8), HomeRepository on the component's HomeService.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity, l0_2.q(activity, activity.defaultViewModelProviderFactory))[HomeViewModel::class.java]
        viewModel.loadDashboard()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.dashboardFlow.value !is HomeSuccess && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val success = viewModel.dashboardFlow.value as HomeSuccess
        assertEquals("Wallet", (success.homeState.sections[1].sectionData as MenusSection).data[0][0].text)
        backend.stop()

        val dao = component.driverDaoProvider.get() as StatementPool
        val times = runBlocking {
            withContext(Dispatchers.IO) {
                dao.insertBatch(LocationBatch(arrayListOf(LatLng(12.97, 77.59)), 1000L))
                dao.getAll().map { it.time }
            }
        }
        assertEquals(listOf(1000L), times)
    }
}
