package com.teltedex.driver.ui.faq

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.faq2.FaqSupportResultHandler
import com.bs.commonattributes.faq.FaqFragment
import com.teltedex.driver.R
import layouts.ActivityFaqSupportBinding
import supportconfig.SupportConfig
import com.teltedex.driver.ui.driverlead.InjectableActivity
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

    /** The signed upload addresses of the files being sent, by index. */
    @JvmField
    val uploadUrls = ArrayList<String>()

    /** The paths of the files picked to send with a ticket. */
    @JvmField
    val imagePaths = ArrayList<String>()

    lateinit var binding: ActivityFaqSupportBinding

    private var ownFaqHandler: FaqHandlerImpl? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        faqViewModel = ViewModelProvider(this, viewModelFactory {
            initializer { BSModuleFaqViewModel(applicationContext) }
        })[BSModuleFaqViewModel::class.java]
        val handler = FaqHandlerImpl(this)
        ownFaqHandler = handler
        SupportConfig.faqHandler = handler
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (SupportConfig.faqHandler === ownFaqHandler) {
                    SupportConfig.faqHandler = null
                }
                ownFaqHandler = null
            }
        })
        binding = ActivityFaqSupportBinding.inflate(layoutInflater)
        setContentView(binding.d)
        faqViewModel._defaultValue.observe(this, FaqSupportResultHandler(this, 0)::invoke)
        faqViewModel._faqCategory.observe(this, FaqSupportResultHandler(this, 1)::invoke)
        faqViewModel._faqTickets.observe(this, FaqSupportResultHandler(this, 3)::invoke)
        faqViewModel._faqCategories.observe(this, FaqSupportResultHandler(this, 5)::invoke)
        faqViewModel._faqAnswer.observe(this, FaqSupportResultHandler(this, 10)::invoke)
        faqViewModel._createTicket.observe(this, FaqSupportResultHandler(this, 7)::invoke)
        faqViewModel._faqIssues.observe(this, FaqSupportResultHandler(this, 8)::invoke)
        faqViewModel._uploadUrls.observe(this, FaqSupportResultHandler(this, 2)::invoke)
        faqViewModel._ticketLog.observe(this, FaqSupportResultHandler(this, 4)::invoke)
        faqViewModel._searchDrivers.observe(this, FaqSupportResultHandler(this, 6)::invoke)
        faqViewModel._driverStatus.observe(this, FaqSupportResultHandler(this, 9)::invoke)
        // The tab comes from the "tab" extra (faq or ticket); a ticket id opens the tickets tab on it.
        val fragment = FaqFragment()
        fragment.arguments = bundleOf("tab" to intent.getStringExtra("tab"), SupportConfig.dataKey to intent.getStringExtra("ticket_id"))
        faqFragment = fragment
        supportFragmentManager.beginTransaction().replace(R.id.faqContainer, fragment).commit()
    }

    fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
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
