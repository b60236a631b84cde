/*
 * Forwards one selection by kind. Kind 0 passes a tapped tile's CTA to target, used as a (Cta) ->
 * Any? callback, and skips tiles whose CTA is null. Any other kind stores the chosen LanguageItem
 * into target, used as an f1_2 state, replacing its previous value.
 */
package com.teltedex.driver.ui.account

import androidx.compose.runtime.f1_2

import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.language.LanguageItem
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData

class TileLanguageHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as TileItemData
                val cta = it.cta
                if (cta != null) {
                    (target as (Cta) -> Any?).invoke(cta)
                }
                return kotlin.Unit
            }

            else -> {
                val selectedLanguage = p1 as LanguageItem
                (target as f1_2<LanguageItem?>).value = selectedLanguage
                return kotlin.Unit
            }
        }
    }
}
