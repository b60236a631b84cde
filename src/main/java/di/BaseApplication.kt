package di

import android.app.Application

/**
 * The application base that DriverApplication extends in place of the generated Hilt base.
 */
open class BaseApplication : Application()
