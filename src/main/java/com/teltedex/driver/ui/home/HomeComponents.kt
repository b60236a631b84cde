package com.teltedex.driver.ui.home

import androidx.compose.runtime.Composer
import app.state.MenuData
import com.bs.cards.compose.generalUtils.compose
import com.teltedex.driver.ui.account.MenuRows

/** The home list's composables under the names decompiled callers use. */
object HomeComponents {
    /**
     * The menus section: rows of menu tiles; a tile with a call to action hands it to onClick.
     * trackEvent (the view model's event sender) is taken as the callers pass it; nothing here
     * sends an event.
     */
    @JvmStatic
    fun itemList(onClick: kotlin.jvm.functions.Function1<Any?, Any?>, items: List<MenuData>, trackEvent: (Any?) -> Any?, composer: Composer, changed: Int, default: Int) =
        composer.compose(changed) { MenuRows(items) { onClick.invoke(it) } }
}
