package app.di

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.database2.StatementPool
import app.state.HomeSuccess
import app.state.MenusSection
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.maps.model.LatLng
import com.teltedex.driver.app.DriverApplication
import com.teltedex.driver.data.network.service.HomeService
import com.teltedex.driver.repository.HomeRepository
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import entity.LocationBatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The application's own component (AppComponent from BaseApplication, ServiceProviderFactory's
 * Retrofit, OkHttp and JSON converter) serving a view model's repository from the stand-in backend,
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

        // As MultiProviderFactory builds it (id 8): HomeRepository on the component's HomeService.
        val viewModel = HomeViewModel(app, HomeRepository(component.homeServiceProvider.get() as HomeService))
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
