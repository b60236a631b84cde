/*
 * Builds every screen view model for Android's ViewModelProvider and gives each one the
 * Application and AppRepository held by the factory. The provider calls create with the requested
 * class. A when chain of isAssignableFrom checks picks the first matching branch, which constructs
 * the view model and casts it to T. A class that matches no branch ends in an
 * IllegalArgumentException instead of a view model.
 */
package app.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teltedex.driver.MainAppViewModel
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.customcalender.DriverActivityViewModel
import com.teltedex.driver.ui.dashboard.DashboardViewModel
import com.teltedex.driver.ui.forgotpassword.ForgetPasswordViewModel
import com.teltedex.driver.ui.forgotpassword.NewPasswordViewModel
import com.teltedex.driver.ui.login.LoginViewModel
import com.teltedex.driver.ui.neareststation.NearestStationViewModel
import com.teltedex.driver.ui.profile.ProfileViewModel
import com.teltedex.driver.ui.referral.ReferralViewModel
import com.teltedex.driver.ui.referralHistory.ReferralHistoryViewModel
import com.teltedex.driver.ui.swapbattery.SwapBatteryViewModel
import com.teltedex.driver.ui.nortevex.NorteVexViewModel
import com.teltedex.driver.ui.swapstation.fragment.SwapStationViewModel
import com.teltedex.driver.ui.trainingVideos.TrainingVideoViewModel
import com.teltedex.driver.ui.wallet.WalletViewModel

/**
 * Both values are kept for the factory's lifetime, and the same two references are passed to every
 * view model it creates, so all of them work through one repository object.
 */
class ViewModelFactory(private val application: Application,
                       private val appRepository: AppRepository
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast is accepted because each branch returns an instance of the class it has
     * just tested, and that instance is assignable to the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so branch order matters: asking for a shared supertype, for example ViewModel itself, is
        // answered by the first branch and yields a LoginViewModel.
        return when {
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> {
                LoginViewModel(application,appRepository) as T
            }
            modelClass.isAssignableFrom(DashboardViewModel::class.java) -> {
                DashboardViewModel(application,appRepository) as T
            }
            modelClass.isAssignableFrom(NearestStationViewModel::class.java) -> {
                NearestStationViewModel(application,appRepository) as T
            }
            modelClass.isAssignableFrom(ReferralViewModel::class.java) -> {
                ReferralViewModel(application,appRepository) as T
            }
            modelClass.isAssignableFrom(ReferralHistoryViewModel::class.java) -> {
                ReferralHistoryViewModel(application,appRepository) as T
            }
            modelClass.isAssignableFrom(ProfileViewModel::class.java) -> {
                ProfileViewModel(application,appRepository) as T
            }
            modelClass.isAssignableFrom(NorteVexViewModel::class.java) -> {
                NorteVexViewModel(application,appRepository) as T
            }
            modelClass.isAssignableFrom(WalletViewModel::class.java) -> {
                WalletViewModel(application,appRepository) as T
            }
            modelClass.isAssignableFrom(TrainingVideoViewModel::class.java) -> {
                TrainingVideoViewModel(application,appRepository) as T
            }
            modelClass.isAssignableFrom(DriverActivityViewModel::class.java) -> {
                DriverActivityViewModel(application,appRepository) as T
            }
            modelClass.isAssignableFrom(ForgetPasswordViewModel::class.java) -> {
                ForgetPasswordViewModel(application,appRepository) as T
            }
            modelClass.isAssignableFrom(NewPasswordViewModel::class.java) -> {
                NewPasswordViewModel(application,appRepository) as T
            }
            modelClass.isAssignableFrom(MainAppViewModel::class.java) -> {
                MainAppViewModel(application,appRepository) as T
            }
            modelClass.isAssignableFrom(SwapStationViewModel::class.java) ->
                SwapStationViewModel(application,appRepository) as T
            // Branches without braces behave like the braced ones. A view model with no branch
            // here falls to the else and throws, so a new screen needs its own entry taking the
            // same two arguments.
            modelClass.isAssignableFrom(SwapBatteryViewModel::class.java) ->
                SwapBatteryViewModel(application,appRepository) as T
            else -> throw IllegalArgumentException("Unknown class name")
        }
    }
}
