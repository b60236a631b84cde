/*
 * Supplies objects on demand for a dependency graph: each get() call builds one object, chosen by
 * the group and id fixed at construction. Group 0 builds camera-side objects (barcode detectors
 * and camera feeds) from an ActivityComponent. Every other group builds view models from a
 * ViewModelComponent, each wired to a freshly made repository over a service taken from the app
 * component's providers. The provider argument must be the component type that its case casts to,
 * or the cast throws ClassCastException. An id with no case ends in an AssertionError that holds
 * that id.
 */
package app.di

import camera.CameraFeedBuilder
import com.teltedex.driver.data.network.service.API
import com.teltedex.driver.data.network.service.HomeService
import com.teltedex.driver.data.network.service.LanguageService
import com.teltedex.driver.data.network.service.LeaveCalenderService
import com.teltedex.driver.data.network.service.WalletLedgerService
import com.teltedex.driver.repository.AccountRepository
import com.teltedex.driver.repository.CityRepository
import com.teltedex.driver.repository.CustomerSupportRepository
import com.teltedex.driver.repository.DriverInvoiceRepository
import com.teltedex.driver.repository.FeedbackRepository
import com.teltedex.driver.repository.HelpSupportRepository
import com.teltedex.driver.repository.HomeRepository
import com.teltedex.driver.repository.LanguageRepository
import com.teltedex.driver.repository.LeaveCalenderRepository
import com.teltedex.driver.repository.WalletLedgerRepository
import com.teltedex.driver.ui.account.AccountViewModel
import com.teltedex.driver.ui.customerSupport.CustomerSupportViewModel
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.teltedex.driver.ui.driverlead.DriverLeadViewModel
import com.teltedex.driver.ui.faq.BSModuleFaqViewModel
import com.teltedex.driver.ui.feedback.FeedbackViewModel
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import com.teltedex.driver.ui.invoice.DriverInvoiceViewModel
import com.teltedex.driver.ui.language.LanguageViewModel
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderViewModel
import com.teltedex.driver.ui.login.AuthViewModel
import com.teltedex.driver.ui.login.loginv2.LoginViewModelV2
import com.teltedex.driver.ui.resetPassword.ResetPasswordViewModel
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel
import com.teltedex.driver.utils.AudioHelper
import com.google.android.gms.internal.vision.zzk
import dagger.internal.Provider
import detector.BarcodeWithQrDetector
import preview.CameraFeed
import scope.ScopedComponent
import util.Checks
import vision.DetectorBuilder

/**
 * component is read only for its application module context. provider is the scoped component that
 * the cases cast and take their other dependencies from. group and id are vals, so one instance
 * keeps yielding the same kind of object.
 */
class MultiProviderFactory(
    private val component: AppComponent,
    private val provider: ScopedComponent,
    private val id: Int,
    private val group: Int
) : Provider<Any> {

    /**
     * Each call constructs new detector builders, repositories and view models rather than reusing
     * earlier ones. Whether services are shared between calls depends only on the component
     * providers that it calls.
     */
    override fun get(): Any {
        // Any group other than 0 falls to the view-model branch, so group values are not checked
        // beyond that.
        when (group) {
            0 -> {
                when (id) {
                    0 -> {
                        val componentImpl = provider as ActivityComponent
                        val activity = componentImpl.activity

                        // The format field is set on the builder's options before build() is
                        // called. Case 2 differs from this case only in the value written to that
                        // field.
                        val barcodeBuilder = DetectorBuilder(activity, 16)
                        // QR code format only
                        (barcodeBuilder.options as zzk).a = 256
                        return barcodeBuilder.build()
                    }

                    1 -> {
                        val componentImpl = provider as ActivityComponent
                        // The camera feed wraps the detector that the component's
                        // qrDetectorProvider supplies, and the cast requires that provider to
                        // return a BarcodeWithQrDetector.
                        val qrDetector = componentImpl.qrDetectorProvider.get() as BarcodeWithQrDetector
                        val activity = componentImpl.activity
                        val builder = CameraFeedBuilder(activity, qrDetector)
                        // configure() runs first, then autofocus is switched on in the builder's
                        // feed, and only after that is the feed built.
                        builder.configure()
                        (builder.cameraFeed as CameraFeed).autoFocusEnabled = true
                        return builder.build()
                    }

                    2 -> {
                        val componentImpl = provider as ActivityComponent
                        val activity = componentImpl.activity
                        val barcodeBuilder = DetectorBuilder(activity, 16)
                        // all barcode formats
                        (barcodeBuilder.options as zzk).a = 0
                        return barcodeBuilder.build()
                    }

                    3 -> {
                        val componentImpl = provider as ActivityComponent
                        // This case follows the same steps as case 1, but takes its detector from
                        // barcodeDetectorProvider instead of qrDetectorProvider.
                        val barcodeDetector =
                            componentImpl.barcodeDetectorProvider.get() as BarcodeWithQrDetector
                        val activity = componentImpl.activity
                        val builder = CameraFeedBuilder(activity, barcodeDetector)
                        builder.configure()
                        (builder.cameraFeed as CameraFeed).autoFocusEnabled = true
                        return builder.build()
                    }
                }
                // Reached only when the inner when matched no id, because every matched case
                // returns.
                throw AssertionError(id)
            }

            else -> when (id) {
                0 -> {
                    val componentImpl = provider as ViewModelComponent
                    val homeService = componentImpl.appComponent.homeServiceProvider.get() as HomeService
                    val accountRepository = AccountRepository(homeService)
                    // The auth repository comes from the static
                    // ViewModelComponent.provideAuthRepository, the same helper that cases 1, 11
                    // and 12 use. The account repository is built here around the HomeService.
                    val authRepository = ViewModelComponent.provideAuthRepository(componentImpl)

                    return AccountViewModel(accountRepository, authRepository)
                }

                1 -> {
                    val authRepository = ViewModelComponent.provideAuthRepository(provider as ViewModelComponent)
                    return AuthViewModel(authRepository)
                }

                2 -> {
                    // This case reads the context from the factory's own component and never
                    // touches provider, so it works whatever component type provider is.
                    val context = component.applicationModule.context
                    Checks.checkNotNull(context)
                    return BSModuleFaqViewModel(context)
                }

                3 -> {
                    val viewComponentImpl = provider as ViewModelComponent
                    val driverHomeService = viewComponentImpl.appComponent.homeServiceProvider.get() as HomeService
                    val customerSupportRepository = CustomerSupportRepository(driverHomeService)

                    return CustomerSupportViewModel(customerSupportRepository)
                }

                4 -> {
                    val viewComponentImpl = provider as ViewModelComponent
                    // Cases 4, 5, 6 and 7 all take the API from the same apiProvider, and each
                    // wraps it in a different repository.
                    val api = viewComponentImpl.appComponent.apiProvider.get() as API
                    val repository = DriverInvoiceRepository(api)

                    return DriverInvoiceViewModel(repository)
                }

                5 -> {
                    val componentImpl = provider as ViewModelComponent
                    val apiService = componentImpl.appComponent.apiProvider.get() as API

                    val cityRepository = CityRepository(apiService)

                    return DriverLeadViewModel(cityRepository)
                }

                6 -> {
                    val componentImpl = provider as ViewModelComponent
                    val driverAPI = componentImpl.appComponent.apiProvider.get() as API
                    val feedbackRepository = FeedbackRepository(driverAPI)

                    return FeedbackViewModel(feedbackRepository)
                }

                7 -> {
                    // Two contexts are read here. HelpSupportViewModel gets the one from the
                    // factory's component, while AudioHelper gets the one reached through
                    // provider's appComponent. Each is passed to Checks.checkNotNull before use.
                    val context = component.applicationModule.context
                    Checks.checkNotNull(context)

                    val componentImpl = provider as ViewModelComponent
                    val appComponentImpl = componentImpl.appComponent
                    val applicationContext = appComponentImpl.applicationModule.context
                    Checks.checkNotNull(applicationContext)

                    val audioHelper = AudioHelper(applicationContext)

                    val ticketService = appComponentImpl.apiProvider.get() as API
                    val repository = HelpSupportRepository(ticketService)
                    return HelpSupportViewModel(context, audioHelper, repository)
                }

                8 -> {
                    // As in cases 11 and 12, the context is first passed through d_2.a0 and the
                    // result is checked before the HomeService repository is made.
                    val applicationContext = com.bumptech.glide.d_2.a0(component.applicationModule.context)
                    Checks.checkNotNull(applicationContext)
                    val componentImpl = provider as ViewModelComponent
                    val service = componentImpl.appComponent.homeServiceProvider.get() as HomeService

                    val repository = HomeRepository(service)
                    return HomeViewModel(applicationContext, repository)
                }

                9 -> {
                    val viewComponentImpl = provider as ViewModelComponent
                    val languageService =
                        viewComponentImpl.appComponent.languageServiceProvider.get() as LanguageService

                    val repository = LanguageRepository(languageService)
                    return LanguageViewModel(repository)
                }

                10 -> {
                    val createLeaveCalender = provider as ViewModelComponent
                    // leaveServiceProvider supplies the service, and the cast requires it to yield
                    // a LeaveCalenderService.
                    val leaveCalenderService =
                        createLeaveCalender.appComponent.leaveServiceProvider.get() as LeaveCalenderService

                    val repository = LeaveCalenderRepository(leaveCalenderService)

                    return LeaveCalenderViewModel(repository)
                }

                11 -> {
                    val application = com.bumptech.glide.d_2.a0(component.applicationModule.context)
                    Checks.checkNotNull(application)
                    // provider is cast inside the argument, after the context check, so the
                    // context check runs before a wrong component type could fail the cast.
                    val authRepository = ViewModelComponent.provideAuthRepository(provider as ViewModelComponent)
                    return LoginViewModelV2(application, authRepository)
                }

                12 -> {
                    val applicationContext = com.bumptech.glide.d_2.a0(component.applicationModule.context)
                    Checks.checkNotNull(applicationContext)

                    val authRepository = ViewModelComponent.provideAuthRepository(provider as ViewModelComponent)
                    return ResetPasswordViewModel(applicationContext, authRepository)
                }

                13 -> {
                    // WalletLedgerViewModel gets the context straight from the factory's
                    // component, without the d_2.a0 step used in cases 8, 11 and 12.
                    val context = component.applicationModule.context
                    Checks.checkNotNull(context)

                    val componentImpl = provider as ViewModelComponent
                    val walletLedgerService =
                        componentImpl.appComponent.walletLedgerServiceProvider.get() as WalletLedgerService

                    val repository = WalletLedgerRepository(walletLedgerService)
                    return WalletLedgerViewModel(context, repository)
                }

                else -> throw AssertionError(id)
            }
        }
    }
}
