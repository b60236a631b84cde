package di

import android.app.Application
import app.di.AppComponent
import app.di.ApplicationModule

/**
 * The application base that DriverApplication extends in place of the generated Hilt base.
 */
open class BaseApplication : Application() {
    /** The application's component, built on first use around this application. */
    val appComponent: AppComponent by lazy { AppComponent(ApplicationModule(this)) }
}
