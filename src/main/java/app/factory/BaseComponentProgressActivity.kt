/*
 * Gives ComponentActivity screens a base context wrapped by LocaleConfigurator.wrapWithLocale,
 * plus one progress dialog built in onCreate around the inflated CustomProgressBinding root.
 * setProgressVisible needs onCreate to have run first, because the dialog fields are lateinit and
 * throw until they are assigned.
 */
package app.factory

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.j_2
import androidx.appcompat.app.k_2
import androidx.appcompat.app.v_2
import app.login.CustomProgressBinding
import app.signup.LocaleConfigurator
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.s4_2

abstract class BaseComponentProgressActivity : ComponentActivity() {

    lateinit var pDialog: k_2
    lateinit var pBuilder: j_2
    lateinit var customProgressViewBinding: CustomProgressBinding

    /**
     * Because this override is final, no subclass can attach a base context without this wrapping.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleConfigurator.wrapWithLocale(newBase, i4_2.E()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        s4_2.A()

        customProgressViewBinding = CustomProgressBinding.inflate(layoutInflater)
        // This replaces the process-wide default handler each time such an activity is created, so
        // the most recently created one's handler is the one in effect.
        Thread.setDefaultUncaughtExceptionHandler(v_2(this))

        pBuilder = j_2(this)
        pBuilder.h(customProgressViewBinding.rootLayout)
        pBuilder.f()
        pDialog = pBuilder.d()

    }

    fun setProgressVisible(visible: Boolean) {
        if (visible) pDialog.show()
        else pDialog.dismiss()
    }

}
