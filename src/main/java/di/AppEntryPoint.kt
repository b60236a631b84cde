package di

import app.di.AppComponent
import com.teltedex.driver.androidService.LocationServiceEntryPoint

/** What a component manager hands to an injected class: the application component. */
open class AppEntryPoint(@JvmField val appComponent: AppComponent) : LocationServiceEntryPoint
