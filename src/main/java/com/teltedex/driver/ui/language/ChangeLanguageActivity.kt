/*
 * Shows the language list and reacts to LanguageViewModel's two LiveData results through
 * ChangeLanguageHandler in modes 0 and 1. The chosen language is kept in selectedLanguage, which
 * onLanguageResult needs, so it must be set before that result comes in. onLanguageResult puts the
 * received strings under that language's Locale in c_2 and then sets c_2.locale. It then starts
 * MainActivity or LoginActivityV2 on a cleared task, depending on i4_2.D(), and finishes this
 * activity.
 */
package com.teltedex.driver.ui.language

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.measurement.i4_2
import com.google.gson.j_2
import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import com.teltedex.driver.data.network.networkDto.response.language.LanguageItem
import com.teltedex.driver.ui.driverLedger.HiltActivityBase
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import dev.b3nedikt.restring.c_2
import java.util.Locale

/**
 * Lists the languages the server offers. Choosing one saves it on the server (when logged in),
 * then loads its strings into Restring's repository and restarts the app in that language.
 */
class ChangeLanguageActivity : HiltActivityBase(2) {

    /**
     * Obtained through the activity's ViewModelProvider on first access, so the same view model
     * survives configuration changes.
     */
    val viewModel: LanguageViewModel by viewModels()
    /**
     * Stays null until a language is chosen; onLanguageResult does nothing while it is null.
     */
    var selectedLanguage: LanguageItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onUpdate = ChangeLanguageHandler(this, 0)
        val onStrings = ChangeLanguageHandler(this, 1)
        // Both observers use this activity as owner, so results arrive only while it is started,
        // and observing stops when it is destroyed.
        viewModel.updateResult.observe(this) { onUpdate(it) }
        viewModel.languageByCode.observe(this) { onStrings(it) }
        setContent {
            LanguageScreenLambda(this, 1).renderContent(currentComposer, 0)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /** The strings of the chosen language reach the string repository, then the app restarts. */
        @JvmStatic
        fun onLanguageResult(activity: ChangeLanguageActivity, result: ApiResult<NoDataResponse>): Any {
            // Any result other than a success whose data is a j_2 returns without changing the
            // language.
            val strings = ((result as? ApiSuccess<*>)?.data as? j_2) ?: return Unit
            val code = activity.selectedLanguage?.value ?: return Unit
            val locale = Locale(code)
            // Each entry's value is stored as a string under its key for the new locale. This
            // happens before that locale becomes current, so its strings are already in place when
            // it is used.
            c_2.putStrings(locale, strings.entrySet().associate { it.key to it.value.asString })
            c_2.locale = locale
            // A non-empty i4_2.D() leads to MainActivity, and an empty one to LoginActivityV2.
            val next = if (i4_2.D().isNotEmpty()) MainActivity::class.java else LoginActivityV2::class.java
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the next
            // screen starts fresh and back cannot return here.
            activity.startActivity(Intent(activity, next).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            activity.finish()
            return Unit
        }
    }
}
