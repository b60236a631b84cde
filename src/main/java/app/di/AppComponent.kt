/*
 * Wires the app-wide objects. Each field wraps a ServiceProviderFactory for one id in DoubleCheck,
 * so the first get builds the object and later gets return the same instance. Each factory
 * receives this component and can reach the other objects through its fields.
 */
package app.di

import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * The application's component, created once by BaseApplication. Each network or storage object is
 * built once, on first use, by ServiceProviderFactory under the id its field names.
 */
class AppComponent(@JvmField val applicationModule: ApplicationModule) {
    /**
     * Nothing is built during construction. A factory may therefore use a field declared below its
     * own, because it runs only on the first get, after every field has been assigned.
     */
    @JvmField val homeServiceProvider: Provider<Any> = DoubleCheck.provider(ServiceProviderFactory(this, 0))
    @JvmField val retrofitProvider: Provider<Any> = DoubleCheck.provider(ServiceProviderFactory(this, 1))
    @JvmField val gsonConverterFactoryProvider: Provider<Any> = DoubleCheck.provider(ServiceProviderFactory(this, 2))
    @JvmField val okHttpClientProvider: Provider<Any> = DoubleCheck.provider(ServiceProviderFactory(this, 3))
    @JvmField val authServiceProvider: Provider<Any> = DoubleCheck.provider(ServiceProviderFactory(this, 4))
    @JvmField val apiProvider: Provider<Any> = DoubleCheck.provider(ServiceProviderFactory(this, 5))
    @JvmField val languageServiceProvider: Provider<Any> = DoubleCheck.provider(ServiceProviderFactory(this, 6))
    @JvmField val leaveServiceProvider: Provider<Any> = DoubleCheck.provider(ServiceProviderFactory(this, 7))
    @JvmField val walletLedgerServiceProvider: Provider<Any> = DoubleCheck.provider(ServiceProviderFactory(this, 8))
    @JvmField val driverDataBaseProvider: Provider<Any> = DoubleCheck.provider(ServiceProviderFactory(this, 9))
    @JvmField val driverDaoProvider: Provider<Any> = DoubleCheck.provider(ServiceProviderFactory(this, 10))
}
