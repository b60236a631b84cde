/*
 * Groups several small strategies in one class, and the int mode picks the behaviour where it
 * matters: which loader build returns, and how selectModule weighs local against remote module
 * versions. The companion builds a context whose resources use a given locale. The other callbacks
 * are fixed: listeners are started at once and never tracked, thrown errors are rethrown, reset
 * empties a list and create returns null.
 */
package app.signup

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.LocaleList

import com.teltedex.driver.utils.LocaleContextWrapper
import com.google.android.gms.common.api.k_2
import com.google.protobuf.p0_2

import components.ComponentFactory

import executor.ThrowableHandler

import lifecycle.Lifecycle
import lifecycle.LifecycleListener
import lifecycle.ManagerFactory
import lifecycle.ManagerTreeNode

import loaders.DelegatingLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import loaders.SimpleLoader
import loaders.UrlModel

import modules.SelectionResult
import modules.VersionPolicy
import modules.Versions

import pool.Resetter

import java.io.InputStream
import java.util.Locale

class LocaleConfigurator(@JvmField var mode:Int):ThrowableHandler, LoaderFactory, Lifecycle, ManagerFactory, Resetter, ComponentFactory, VersionPolicy, p0_2{

    companion object{
        /**
         * This also sets the process-wide default LocaleList. From API 25 a new configuration
         * context is wrapped; below that the existing resources are updated in place and the
         * original context is wrapped.
         */
        @JvmStatic
        fun wrapWithLocale(c: Context, locale: Locale): LocaleContextWrapper {
            var context = c
            val resources = context.resources
            val configuration = resources.configuration
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context = context.createConfigurationContext(configuration)
            } else {
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
            return LocaleContextWrapper(context)
        }
    }
    /**
     * The second argument is ignored. Modes 1 to 8 are kept and any other value becomes 0, so 12
     * maps to 0.
     */
    constructor(mode: Int, i1:Int):this(if (mode in 1..8) mode else 0)
    override fun create(container: k_2): Any? {
        return null
    }

    override fun reset(x: Any) {
        (x as MutableList<*>).clear()
    }

    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }


    override fun build(glide: com.bumptech.glide.b_2, glideContext: Lifecycle, connectivityMonitorFactory: ManagerTreeNode, context: Context): com.bumptech.glide.k_2 {
        return com.bumptech.glide.k_2(glide, glideContext, connectivityMonitorFactory, context)
    }

    override fun handle(throwable: Throwable) {
        // Nothing is swallowed here: the original throwable becomes the cause of the new
        // exception.
        throw RuntimeException("Request threw uncaught throwable", throwable)
    }

    override fun removeListener(listener: LifecycleListener) {

    }



    override fun selectModule(
        context: Context,
        pkgName: String,
        action: Versions
    ): SelectionResult {
        when(mode){
            // Mode 21 reads only the remote version, without the signature flag, and picks 1
            // whenever that version is non-zero.
            21->{
                val info = SelectionResult()
                info.remoteVersion = action.remoteVersion(context, pkgName, false)
                info.selection = if ((info.remoteVersion == 0)) 0 else 1
                return info

            }

            else->{
                val info = SelectionResult()
                info.localVersion = action.localVersion(context, pkgName)
                // The signature flag is true only when there is no local version.
                info.remoteVersion = if (info.localVersion != 0) {
                    action.remoteVersion(context, pkgName, false)
                } else {
                    action.remoteVersion(context, pkgName, true)
                }
                // Ties favour remote: local 4 and remote 4 give 1, local 4 and remote 2 give -1,
                // and both 0 give 0.
                info.selection = if (info.localVersion == 0 && info.remoteVersion == 0) {
                    0
                } else if (info.remoteVersion < info.localVersion) {
                    -1
                } else 1

                return info
            }
        }

    }

    override fun build(factory: MultiLoaderFactory): Loader {
        // Mode 12 gives a SimpleLoader, mode 13 delegates Uri to AssetFileDescriptor loading, and
        // every other mode delegates UrlModel to InputStream.
        return when(mode){
            12->{
                SimpleLoader(0)
            }

            13 -> DelegatingLoader(factory.build(Uri::class.java, AssetFileDescriptor::class.java), 0)

            else->{
                DelegatingLoader(factory.build(UrlModel::class.java, InputStream::class.java), 1)
            }
        }
    }


}
