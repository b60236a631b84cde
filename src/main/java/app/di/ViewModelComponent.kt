package app.di

import com.teltedex.driver.data.network.service.AuthService
import com.teltedex.driver.repository.AuthRepository
import scope.ScopedComponent

/** The component a view model is built in; its services come from the application component. */
class ViewModelComponent(@JvmField val appComponent: AppComponent) : ScopedComponent {

    companion object {
        @JvmStatic
        fun provideAuthRepository(component: ViewModelComponent): AuthRepository =
            AuthRepository(component.appComponent.authServiceProvider.get() as AuthService)
    }
}
