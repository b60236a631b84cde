/*
 * Wraps four MultiProviderFactory instances in DoubleCheck. Each factory gets the app component
 * and this component, builds its object on the first get and returns that same object for the rest
 * of this component's life.
 */
package app.di

import android.app.Activity
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import scope.ScopedComponent

/** The component of one activity: its scanner detectors and camera sources, built once by MultiProviderFactory group 0. */
class ActivityComponent(
    @JvmField val appComponent: AppComponent,
    @JvmField val activity: Activity
) : ScopedComponent {
    /**
     * The ids do not follow field order: 0 and 2 are the detectors, 1 and 3 their camera sources.
     */
    @JvmField val qrDetectorProvider: Provider<Any> = DoubleCheck.provider(MultiProviderFactory(appComponent, this, 0, 0))
    @JvmField val barcodeDetectorProvider: Provider<Any> = DoubleCheck.provider(MultiProviderFactory(appComponent, this, 2, 0))
    @JvmField val qrCameraSourceProvider: Provider<Any> = DoubleCheck.provider(MultiProviderFactory(appComponent, this, 1, 0))
    @JvmField val barcodeCameraSourceProvider: Provider<Any> = DoubleCheck.provider(MultiProviderFactory(appComponent, this, 3, 0))
}
