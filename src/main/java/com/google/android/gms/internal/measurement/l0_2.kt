package com.google.android.gms.internal.measurement

import com.bs.cards.compose.generalUtils.compose
import com.bs.cards.compose.generalUtils.throttleClick

/**
 * A class the shrinker merged with the app's URL settings: c is the API base URL and d the web
 * base URL. Both start empty and are written from remote config (the splash's dynamicUrl), so no
 * address is fixed in the code; a stored custom_base_url preference takes precedence where read.
 */
object l0_2 {
    @JvmField
    var c: String = ""

    @JvmField
    var d: String = ""

    /** Hilt's default view-model factory for an activity: the @HiltViewModel classes, else the activity's own factory. */
    @JvmStatic
    fun q(activity: android.app.Activity, factory: androidx.lifecycle.ViewModelProvider.Factory): androidx.lifecycle.ViewModelProvider.Factory =
        HiltViewModelFactory((activity.application as di.BaseApplication).appComponent, factory)

    /**
     * The @HiltViewModel classes in class-name order, as Hilt numbers them: a class's index is its id
     * in MultiProviderFactory's view-model group.
     */
    private val hiltViewModelKeys = listOf(
        "com.teltedex.driver.ui.account.AccountViewModel",
        "com.teltedex.driver.ui.login.AuthViewModel",
        "com.teltedex.driver.ui.faq.BSModuleFaqViewModel",
        "com.teltedex.driver.ui.customerSupport.CustomerSupportViewModel",
        "com.teltedex.driver.ui.invoice.DriverInvoiceViewModel",
        "com.teltedex.driver.ui.driverlead.DriverLeadViewModel",
        "com.teltedex.driver.ui.feedback.FeedbackViewModel",
        "com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel",
        "com.teltedex.driver.ui.home.viewmodel.HomeViewModel",
        "com.teltedex.driver.ui.language.LanguageViewModel",
        "com.teltedex.driver.ui.leaveCalender.LeaveCalenderViewModel",
        "com.teltedex.driver.ui.login.loginv2.LoginViewModelV2",
        "com.teltedex.driver.ui.resetPassword.ResetPasswordViewModel",
        "com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel"
    )

    /**
     * Hilt's HiltViewModelFactory: a key class is built in a new ViewModelComponent of the
     * application's component; any other class goes to the given factory.
     */
    private class HiltViewModelFactory(
        private val appComponent: app.di.AppComponent,
        private val delegate: androidx.lifecycle.ViewModelProvider.Factory
    ) : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T {
            val id = hiltViewModelKeys.indexOf(modelClass.name)
            if (id < 0) return delegate.create(modelClass, extras)
            return app.di.MultiProviderFactory(appComponent, app.di.ViewModelComponent(appComponent), id, 1).get() as T
        }
    }

    /** TypefaceCompatUtil.closeQuietly. */
    @JvmStatic
    fun j(closeable: java.io.Closeable?) {
        try {
            closeable?.close()
        } catch (e: java.io.IOException) {
        }
    }

    /** TypefaceCompatUtil.getTempFile: a new file in the cache folder, or null. */
    @JvmStatic
    fun v(context: android.content.Context?): java.io.File? {
        val dir = context?.cacheDir ?: return null
        val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
        for (i in 0 until 100) {
            val file = java.io.File(dir, prefix + i)
            try {
                if (file.createNewFile()) return file
            } catch (e: java.io.IOException) {
            }
        }
        return null
    }

    /** TypefaceCompatUtil.copyToFile: writes the stream to the file; false on failure. */
    @JvmStatic
    fun m(file: java.io.File, input: java.io.InputStream?): Boolean {
        if (input == null) return false
        return try {
            java.io.FileOutputStream(file, false).use { input.copyTo(it) }
            true
        } catch (e: java.io.IOException) {
            false
        }
    }

    /** TypefaceCompatUtil.copyToFile from a raw resource. */
    @JvmStatic
    fun l(file: java.io.File, resources: android.content.res.Resources?, id: Int): Boolean =
        try {
            resources?.openRawResource(id)?.use { m(file, it) } ?: false
        } catch (e: android.content.res.Resources.NotFoundException) {
            false
        }
    /** Hilt's default view-model factory for a fragment: as q, around the fragment's own factory. */
    @JvmStatic
    fun t(fragment: androidx.fragment.app.Fragment, factory: androidx.lifecycle.ViewModelProvider.Factory): androidx.lifecycle.ViewModelProvider.Factory =
        q(fragment.requireActivity(), factory)

    /** VerticalAnchorable.linkTo(anchor, margin) with its defaults (mask bit 2: margin left default). */
    @JvmStatic
    fun B(anchorable: androidx.constraintlayout.compose.VerticalAnchorable, anchor: androidx.constraintlayout.compose.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, androidx.compose.ui.unit.Dp(if (mask and 2 != 0) 0f else margin))

    /**
     * Modifier.throttleClick with an explicit composer: taps within the throttle window after an
     * accepted one are ignored; the window is throttleClick's own.
     */
    @JvmStatic
    fun J(modifier: androidx.compose.ui.Modifier, throttleMs: Long, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int): androidx.compose.ui.Modifier {
        var result = modifier
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            result = modifier.throttleClick(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
        return result
    }
    /** lifecycle-viewmodel-compose's viewModel(modelClass, owner, key = null, factory, extras). */
    @JvmStatic
    fun <T : androidx.lifecycle.ViewModel> M(modelClass: Class<T>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: androidx.compose.runtime.Composer): T =
        (if (factory != null) androidx.lifecycle.ViewModelProvider(owner.viewModelStore, factory, extras) else androidx.lifecycle.ViewModelProvider(owner)).get(modelClass)

    /**
     * The wallet ledger's filter chip: the label in textColor on a backgroundColor fill (packed; 0 is
     * transparent), marked when selected; a click calls onClick.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun b(text: String, selected: Boolean, textColor: androidx.compose.ui.graphics.Color, backgroundColor: Long, onClick: () -> Unit) {
        androidx.compose.material3.FilterChip(
            selected, onClick, { androidx.compose.material3.Text(text, color = textColor) },
            colors = androidx.compose.material3.FilterChipDefaults.filterChipColors(
                containerColor = androidx.compose.ui.graphics.Color(backgroundColor.toULong())
            )
        )
    }

    /** The filter chip, called with the composer; bit 2 of default leaves selected false, bit 8 the fill transparent. */
    @JvmStatic
    fun b(text: String, selected: Boolean, textColor: androidx.compose.ui.graphics.Color, backgroundColor: Long, onClick: kotlin.jvm.functions.Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        composer.compose(changed) { b(text, default and 2 == 0 && selected, textColor, if (default and 8 != 0) 0L else backgroundColor) { onClick() } }
}
