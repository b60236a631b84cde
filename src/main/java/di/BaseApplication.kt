package di

import android.app.Application
import app.di.AppComponent
import app.di.ApplicationModule
import app.faq2.FaqSupportEntryPoint
import app.signup.SignUpEntryPoint
import com.teltedex.driver.ui.account.AccountFragmentEntryPoint
import com.teltedex.driver.ui.customerSupport.CustomerSupportEntryPoint
import com.teltedex.driver.ui.driverLedger.PlansActivityEntryPoint
import com.teltedex.driver.ui.driverLedger.WalletLedgerEntryPoint
import com.teltedex.driver.ui.driverlead.RegisterDriverEntryPoint
import com.teltedex.driver.ui.home.HomeDashboardEntryPoint
import com.teltedex.driver.ui.invoice.InvoiceScreenMarker
import com.teltedex.driver.ui.language.LanguageMarker
import com.teltedex.driver.ui.leaveCalender.LeaveFragmentEntryPoint
import com.teltedex.driver.ui.home.HomeMarker
import com.teltedex.driver.ui.login.loginv2.LoginV2EntryPoint
import com.teltedex.driver.ui.profile.ProfileEntryPoint
import com.teltedex.driver.ui.resetPassword.ResetPasswordMarker
import com.teltedex.driver.ui.splash.SplashCallback
import com.teltedex.driver.ui.ticketCreation.TicketCreationCallback

/**
 * The application base that DriverApplication extends in place of the generated Hilt base. It
 * builds the application's component and hands out the one component object that the activities'
 * entry points are cast from.
 */
open class BaseApplication : Application(), ComponentProvider {
    private val component = ActivityEntryPoints()

    /** The application's component, built on first use around this application. */
    val appComponent: AppComponent by lazy { AppComponent(ApplicationModule(this)) }

    override fun generatedComponent(): Any = component

    class ActivityEntryPoints : RegisterDriverEntryPoint, FaqSupportEntryPoint, HomeMarker, LoginV2EntryPoint,
        ProfileEntryPoint, ResetPasswordMarker, SignUpEntryPoint, SplashCallback, TicketCreationCallback,
        HomeDashboardEntryPoint, LeaveFragmentEntryPoint, CustomerSupportEntryPoint, WalletLedgerEntryPoint,
        PlansActivityEntryPoint, InvoiceScreenMarker, LanguageMarker,
        AccountFragmentEntryPoint
}
