// Stand-in for restring's ViewPumpAppCompatDelegate (restring is not served): hands every call on
// to the activity's own AppCompatDelegate and wraps the base context with the function the
// adapter names (restring's wrapContext), so the restring strings are served first. It is the
// activity's view factory: each inflated view, made by AppCompat, the activity's fragments or the
// inflater's own rule, goes with its attributes through the installed interceptors (y5_2.h).
package androidx.appcompat.app

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.internal.measurement.y5_2
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionAdapter

class z0_2(private val base: AppCompatDelegate, private val activity: Activity, private val wrap: FunctionAdapter) : AppCompatDelegate(), LayoutInflater.Factory2 {

    override fun attachBaseContext2(context: Context): Context {
        val ref = wrap.functionDelegate as CallableReference
        val receiver = ref.boundReceiver
        val wrapped = receiver.javaClass.getMethod(ref.name, Context::class.java).invoke(receiver, context) as Context
        return base.attachBaseContext2(wrapped)
    }

    override fun getSupportActionBar(): ActionBar? = base.supportActionBar
    override fun setSupportActionBar(toolbar: Toolbar?) = base.setSupportActionBar(toolbar)
    override fun getMenuInflater(): MenuInflater = base.menuInflater
    override fun onCreate(savedInstanceState: Bundle?) = base.onCreate(savedInstanceState)
    override fun onPostCreate(savedInstanceState: Bundle?) = base.onPostCreate(savedInstanceState)
    override fun onConfigurationChanged(newConfig: Configuration?) = base.onConfigurationChanged(newConfig)
    override fun onStart() = base.onStart()
    override fun onStop() = base.onStop()
    override fun onPostResume() = base.onPostResume()
    override fun <T : View?> findViewById(id: Int): T? = base.findViewById(id)
    override fun setContentView(v: View?) = base.setContentView(v)
    override fun setContentView(resId: Int) = base.setContentView(resId)
    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) = base.setContentView(v, lp)
    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) = base.addContentView(v, lp)
    override fun setTitle(title: CharSequence?) = base.setTitle(title)
    override fun invalidateOptionsMenu() = base.invalidateOptionsMenu()
    override fun onDestroy() = base.onDestroy()
    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? = base.drawerToggleDelegate
    override fun requestWindowFeature(featureId: Int): Boolean = base.requestWindowFeature(featureId)
    override fun hasWindowFeature(featureId: Int): Boolean = base.hasWindowFeature(featureId)
    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? = base.startSupportActionMode(callback)
    override fun installViewFactory() {
        val inflater = LayoutInflater.from(activity)
        if (inflater.factory == null) inflater.factory2 = this
    }
    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? =
        (base.createView(parent, name, context, attrs) ?: activity.onCreateView(parent, name!!, context, attrs)
            ?: inflate(name!!, context, attrs))?.also { view -> y5_2.h.forEach { it(view, attrs) } }
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
        createView(parent, name, context, attrs)
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = createView(null, name, context, attrs)

    /** The view as the inflater makes one that no factory made: a class name, else a framework widget. */
    private fun inflate(name: String, context: Context, attrs: AttributeSet): View? {
        val inflater = LayoutInflater.from(context)
        if ('.' in name) return inflater.createView(context, name, null, attrs)
        for (prefix in arrayOf("android.widget.", "android.webkit.", "android.app.", "android.view.")) {
            try {
                return inflater.createView(context, name, prefix, attrs)
            } catch (e: ClassNotFoundException) {
            }
        }
        // Where the framework's inflater throws for a bare tag that no prefix resolves, this stub
        // returns null, so createView gives null, no interceptor runs, and the inflater then tries
        // the tag itself.
        return null
    }
    override fun setHandleNativeActionModesEnabled(enabled: Boolean) = base.setHandleNativeActionModesEnabled(enabled)
    override fun isHandleNativeActionModesEnabled(): Boolean = base.isHandleNativeActionModesEnabled
    override fun onSaveInstanceState(outState: Bundle) = base.onSaveInstanceState(outState)
    override fun applyDayNight(): Boolean = base.applyDayNight()
    override fun setLocalNightMode(mode: Int) = base.setLocalNightMode(mode)
    override fun getLocalNightMode(): Int = base.localNightMode
}
