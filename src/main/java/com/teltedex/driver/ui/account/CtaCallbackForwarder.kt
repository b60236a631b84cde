/*
 * Forwards a value to callback after casting it to the type its branch expects: Cta for branches 0
 * to 2, LanguageItem for 4, and String for 3 and all others.
 */
package com.teltedex.driver.ui.account

import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.language.LanguageItem

class CtaCallbackForwarder(
    val callback: Function1<Any, Unit>,
    val branch: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (branch) {
            0 -> callback.invoke(value as Cta)
            1 -> {
                val cta = value as Cta
                // The match is case-sensitive and a null intent gives false, so only an exact
                // myWallet intent is swapped for a fragment-type wallet Cta.
                if (cta.intent.equals("myWallet", false)) {
                    callback.invoke(Cta(type = "fragment", intent = "wallet.MyWalletFragment"))
                } else {
                    callback.invoke(cta)
                }
            }
            2 -> callback.invoke(value as Cta)
            3 -> callback.invoke(value as String)
            4 -> callback.invoke(value as LanguageItem)
            else -> callback.invoke(value as String)
        }
    }
}
