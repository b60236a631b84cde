package com.teltedex.driver.ui.faq

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bs.commonattributes.faq.FaqFragment
import com.teltedex.driver.ui.driverlead.InjectableActivity
import supportconfig.SupportConfig
import supportimpl.FaqHandlerImpl
import java.util.Locale

/**
 * The FAQ and support screen; InjectableActivity variant 1 casts to it. The FAQ module reaches it through
 * SupportConfig.faqHandler while it is shown.
 */
class FaqSupportActivity : InjectableActivity(1) {
    lateinit var faqViewModel: BSModuleFaqViewModel

    /** The FAQ tabs fragment while it is shown. */
    @JvmField
    var faqFragment: FaqFragment? = null

    /** The download addresses of the files being sent, by index (filled with the signed upload URLs). */
    @JvmField
    val downloadUrls = ArrayList<String>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        faqViewModel = ViewModelProvider(this, viewModelFactory {
            initializer { BSModuleFaqViewModel(applicationContext) }
        })[BSModuleFaqViewModel::class.java]
        SupportConfig.faqHandler = FaqHandlerImpl(this)
    }

    companion object {
        /** The FAQ list's filter as last set (empty: all). */
        @JvmField
        var faqSupportModelFilter: String = ""

        /** The language the FAQ is asked for: the app's current locale. */
        @JvmStatic
        fun getSelectedLanguage(): String = Locale.getDefault().language
    }
}
