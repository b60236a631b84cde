package di

import android.app.Application
import app.faq2.FaqSupportEntryPoint
import app.signup.SignUpEntryPoint
import com.teltedex.driver.ui.driverlead.RegisterDriverEntryPoint
import com.teltedex.driver.ui.home.HomeMarker
import com.teltedex.driver.ui.login.loginv2.LoginV2EntryPoint
import com.teltedex.driver.ui.profile.ProfileEntryPoint
import com.teltedex.driver.ui.resetPassword.ResetPasswordMarker
import com.teltedex.driver.ui.splash.SplashCallback
import com.teltedex.driver.ui.ticketCreation.TicketCreationCallback

/**
 * The application base that DriverApplication extends in place of the generated Hilt base. It
 * hands out the one component object that the activities' entry points are cast from.
 */
open class BaseApplication : Application(), ComponentProvider {
    private val component = ActivityEntryPoints()

    override fun generatedComponent(): Any = component

    class ActivityEntryPoints : RegisterDriverEntryPoint, FaqSupportEntryPoint, HomeMarker, LoginV2EntryPoint,
        ProfileEntryPoint, ResetPasswordMarker, SignUpEntryPoint, SplashCallback, TicketCreationCallback
}
