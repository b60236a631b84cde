/*
 * Inflates each generated binding under the app theme and checks that the login binding's root is
 * its outer linear layout.
 */
package app.login

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.teltedex.driver.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login, alert and progress layouts carry every view their bindings require, of the bound type. */
@RunWith(RobolectricTestRunner::class)
class LoginLayoutsTest {

    @Test
    fun bindingsInflateTheirLayouts() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Driver)
        val inflater = LayoutInflater.from(context)
        val login = ActivityLoginBinding.inflate(inflater)
        // assertSame compares identity, so the root must be that very view object, not an equal
        // one.
        assertSame(login.rootView, login.loginLinearLayout)
        // No assertion follows: these two calls pass as long as inflation and binding throw
        // nothing.
        CustomAlertBinding.inflate(inflater)
        CustomProgressBinding.inflate(inflater)
    }
}
