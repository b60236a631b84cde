// Stand-in for Hilt's ServiceComponentManager (hilt-android is served, but its annotation
// processor is not run, so no generated component exists): e() hands the service the
// application's component in an entry point.
package dagger.hilt.android.internal.managers

import android.app.Service
import di.AppEntryPoint
import di.BaseApplication

class k_2(private val service: Service) {

    fun e(): Any = AppEntryPoint((service.application as BaseApplication).appComponent)
}
