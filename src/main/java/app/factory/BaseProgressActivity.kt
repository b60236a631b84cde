/*
 * Does the same progress-dialog and context-wrapping setup as the ComponentActivity base, but for
 * AppCompat screens, and also swaps in its own AppCompat delegate. getDelegate returns the object
 * that lazyDelegate builds once through ClickActionFunction index 0. That branch calls
 * createDelegate, which wraps the framework's own delegate together with a
 * WrapContextFunctionAdapter.
 */
package app.factory

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.j_2
import androidx.appcompat.app.k_2
import androidx.appcompat.app.v_2
import androidx.appcompat.app.z0_2
import app.login.CustomProgressBinding
import app.signup.LocaleConfigurator
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.s4_2
import kotlin.Lazy

abstract class BaseProgressActivity : AppCompatActivity() {
    lateinit var pDialog: k_2
    lateinit var pBuilder: j_2
    lateinit var customProgressViewBinding: CustomProgressBinding

    // Wrapped AppCompat delegate, created on first use
    val lazyDelegate: Lazy<Any?> = lazy(ClickActionFunction(this, 0))

    companion object {
        @JvmStatic
        fun createDelegate(activity: BaseProgressActivity): z0_2 {
            // superDelegate reaches AppCompatActivity's getDelegate. Calling the overridden
            // getDelegate here would re-enter lazyDelegate while it is still being initialized.
            val delegate = activity.superDelegate()
            return z0_2(delegate, activity, WrapContextFunctionAdapter())
        }
    }

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleConfigurator.wrapWithLocale(newBase, i4_2.E()))
    }

    final override fun getDelegate(): AppCompatDelegate {
        // The lazy builds the delegate on the first call and returns the same object afterwards.
        // The cast requires createDelegate's result to be an AppCompatDelegate.
        return lazyDelegate.value as AppCompatDelegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        s4_2.A()

        customProgressViewBinding = CustomProgressBinding.inflate(layoutInflater)
        // This replaces the process-wide default handler on every creation, not only for this
        // activity.
        Thread.setDefaultUncaughtExceptionHandler(v_2(this))

        pBuilder = j_2(this)
        pBuilder.h(customProgressViewBinding.rootLayout)
        pBuilder.f()
        pDialog = pBuilder.d()

    }

    fun setProgressVisible(progressVisible: Boolean) {
        if (progressVisible) pDialog.show()
        else pDialog.dismiss()
    }

    private fun superDelegate(): AppCompatDelegate = super.getDelegate()

}
