/*
 * Packages a call to one of six composable functions as a two-argument function taking a Composer
 * and an Int, with kind selecting the target. The four slots subject, data, action and callback
 * hold the target's arguments untyped, and each branch casts them back into the order its target
 * expects, so the meaning of each slot differs by kind. Every branch passes changedFlags with its
 * lowest bit set through v_2.l and passes defaultFlags unchanged. The two secondary constructors
 * fix kind at 1 and 2 and place their typed arguments into the matching slots.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier

import com.teltedex.driver.data.network.networkDto.response.driverLedger.CollectPaymentResponseData
import com.teltedex.driver.data.network.networkDto.response.driverLedger.KhataRechargeSuccessMeta
import com.teltedex.driver.ui.home.HomeComposables
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import com.teltedex.driver.ui.invoice.InvoiceSheetState
import com.teltedex.driver.ui.language.LanguageState
import com.teltedex.driver.ui.language.LanguageViewModel

import scope.ContentScope

class DriverLedgerComposableLambda(
    val subject: Any?,
    val data: Any?,
    val action: Function<*>?,
    val callback: Function<*>?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Sets kind to 1 and stores modifier in subject, meta in data, action in action and
     * navigateToHistory in callback, which is the mapping branch 1 casts back.
     */
    constructor(
        modifier: Modifier?,
        action: Function0<*>?,
        navigateToHistory: Function0<*>?,
        meta: KhataRechargeSuccessMeta?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(modifier, meta, action, navigateToHistory, changedFlags, defaultFlags, 1)

    override fun invoke(p1: Any?, p2: Any?) {
        val changed = changedFlags
        val callback = this.callback
        val action = this.action
        val data = this.data
        val subject = this.subject
        when (kind) {
            // Kind 0 is reachable only through the primary constructor, with a ContentScope in
            // subject and the recharge meta in data.
            0 -> {
                val contentScope = subject as ContentScope
                val meta = data as KhataRechargeSuccessMeta
                val onAction = action as Function0<Unit>
                val navigateToHistory = callback as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                // Setting the lowest bit means changedFlags 6 becomes 7, while 7 stays 7. The
                // incoming Int is only cast and plays no part in this value.
                com.bumptech.glide.d_2.h(contentScope, meta, onAction, navigateToHistory, composer,
                        v_2.l(changed or 1), defaultFlags)
            }
            1 -> {
                val modifier = subject as Modifier
                val onAction = action as Function0<Unit>
                val navigateToHistory = callback as Function0<Unit>
                val meta = data as KhataRechargeSuccessMeta
                val composer = p1 as Composer
                p2 as Int
                com.bumptech.glide.d_2.g(modifier, onAction, navigateToHistory, meta, composer,
                        v_2.l(changed or 1), defaultFlags)
            }
            2 -> {
                val onAction = action as Function0<Unit>
                // For kind 2, the response data sits in subject and the three-argument handler in
                // data, matching the constructor that ends the class.
                val responseData = subject as CollectPaymentResponseData
                val handler = data as Function3<Any?, Any?, Any?, Unit>
                val onTimerFinished = callback as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                CollectPaymentScreen.CollectPaymentContent(onAction, responseData, handler, onTimerFinished, composer,
                        v_2.l(changed or 1), defaultFlags)
            }
            3 -> {
                val homeViewModel = subject as HomeViewModel
                val onBannerAction = data as Function1<Any?, Unit>
                val onBannerSwipe = action as Function1<Any?, Unit>
                // Only kind 3 expects a two-argument function in callback; the other kinds use a
                // no-argument or one-argument function there.
                val onBannerClick = callback as Function2<Any?, Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                HomeComposables.BannerCarousel(homeViewModel, onBannerAction, onBannerSwipe, onBannerClick, composer,
                        v_2.l(changed or 1), defaultFlags)
            }
            4 -> {
                val modifier = subject as Modifier
                val state = data as InvoiceSheetState
                val dismissSheet = action as Function0<Unit>
                val onItemSelected = callback as Function2<Any?, Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                HomeComposables.InvoiceTypeSheet(modifier, state, dismissSheet, onItemSelected, composer,
                        v_2.l(changed or 1), defaultFlags)
            }
            else -> {
                val languageViewModel = subject as LanguageViewModel
                val languageListState = data as LanguageState
                val onLanguageSelected = action as Function0<Unit>
                val onSubmitClick = callback as Function1<Any?, Unit>
                val composeViewModel = p1 as Composer
                p2 as Int
                com.bumptech.glide.c_2.c(languageViewModel, languageListState, onLanguageSelected, onSubmitClick, composeViewModel,
                        v_2.l(changed or 1), defaultFlags)
            }
        }
    }

    /**
     * Sets kind to 2 and stores responseData in subject, handler in data, action in action and
     * onTimerFinished in callback.
     */
    constructor(
        action: Function0<*>?,
        responseData: CollectPaymentResponseData?,
        handler: Function3<*, *, *, *>?,
        onTimerFinished: Function0<*>?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(responseData, handler, action, onTimerFinished, changedFlags, defaultFlags, 2)
}
