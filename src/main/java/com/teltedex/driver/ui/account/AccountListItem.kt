/*
 * Supplies composable content lambdas for the account screen, with kind deciding how the untyped
 * data, callback and extra fields are cast and used. Kind 0 builds the profile list from
 * ProfileData, the item callback and a Function0, handing a ScreenLambda to lazy.a.b. Every other
 * kind is a lazy-list item body that goes through composeItem, which checks kind again. Kind 1
 * draws a text button labelled from a string state, and its click runs a StateUpdateAction. Other
 * kinds render a menu section's items through HomeComponents.itemList. Each body first tests the
 * incoming flags and may skip emitting anything.
 */
package com.teltedex.driver.ui.account

import androidx.compose.runtime.A
import androidx.compose.runtime.Composer
import androidx.compose.runtime.L
import androidx.compose.runtime.Q
import androidx.compose.runtime.X
import androidx.compose.runtime.f
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.k0
import androidx.compose.runtime.s
import androidx.compose.ui.a

import com.teltedex.driver.data.network.networkDto.response.profile.ProfileData
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import com.google.android.gms.internal.measurement.l0_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * The required types of data, callback and extra depend on kind, so a mismatched combination fails
 * with ClassCastException at the casts below.
 */
class AccountListItem(
    val data: Any?,
    val kind: Int,
    val callback: Any?,
    val extra: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val v = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Worked example: i = 18 gives 18 and 0x51 = 16, so A() is asked and, if it
                // returns true, only Q() runs. With i = 19 the result is 17, and the content is
                // always emitted.
                if ((intValue and 0x51) == 16 && (v as androidx.compose.runtime.l_2).A()) {
                    (v as androidx.compose.runtime.l_2).Q()
                } else {
                    val profileData = data as ProfileData
                    val cb = callback as Function1<Any?, Unit>
                    val onBackClick = extra as Function0<Unit>
                    androidx.compose.foundation.lazy.a.b(
                        androidx.compose.ui.l_2.a,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        ScreenLambda(profileData, 0, cb, onBackClick),
                        v,
                        6,
                        254
                    )
                }
                return Unit
            }

            // Kind 1 and the else branch make the same call; composeItem tells them apart, so any
            // kind other than 0 and 1 gets the menu-section body.
            1 -> {
                composeItem(p1 as androidx.compose.foundation.lazy.b_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                composeItem(p1 as androidx.compose.foundation.lazy.b_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    fun composeItem(scope: androidx.compose.foundation.lazy.b_2, composer: Composer, i: Int) {
        // This is the sentinel compared with L()'s result below. A match means nothing is cached
        // yet, so a new object is built and stored with k0.
        val empty = retrofit2.a.g
        when (kind) {
            1 -> {
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.l_2
                    if (composerImpl.A()) {
                        composerImpl.Q()
                        return
                    }
                }
                val value = (data as f1_2<String?>).value
                val composerImpl = composer as androidx.compose.runtime.l_2
                composerImpl.X(-1725120026)
                // Only a null value falls back to the date string resource; any non-null text is
                // shown as it is.
                val text = if (value == null) {
                    kotlinx.coroutines.g0_2.u(com.teltedex.driver.R.string.date, composerImpl)
                } else {
                    value
                }
                composerImpl.s(false)
                val textColor = colors.AppColors.accent
                composerImpl.X(-1725113262)
                val firstState = callback as f1_2<*>
                val secondState = extra as f1_2<*>
                var remembered = composerImpl.L()
                // Nothing but the sentinel is checked here, so the StateUpdateAction built on the
                // first composition keeps its original pair of states on every later composition.
                if (remembered == empty) {
                    remembered = com.teltedex.driver.ui.customCompose.StateUpdateAction(firstState, secondState, 1)
                    composerImpl.k0(remembered)
                }
                val onClick = remembered as Function0<Any?>
                composerImpl.s(false)
                l0_2.b(text, false, textColor, 0L, onClick, composerImpl, 24960, 10)
            }

            else -> {
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.l_2
                    if (composerImpl.A()) {
                        composerImpl.Q()
                        return
                    }
                }
                val listState = data as app.state.MenusSection
                val items = listState.data
                val composerImpl = composer as androidx.compose.runtime.l_2
                composerImpl.X(717786408)
                val cb = callback as Function1<Any?, Unit>
                val changed = composerImpl.f(cb)
                var remembered = composerImpl.L()
                // Unlike the text button, this wrapper is rebuilt whenever f(cb) returns true, so
                // a new callback passed in by the caller takes effect.
                if (changed || remembered == empty) {
                    remembered = CallbackWrapper(cb, 1)
                    composerImpl.k0(remembered)
                }
                val wrappedCallback = remembered as Function1<Any?, Any?>
                composerImpl.s(false)
                val homeVM = extra as HomeViewModel
                com.teltedex.driver.ui.home.HomeComponents.itemList(
                    wrappedCallback,
                    items,
                    com.teltedex.driver.ui.appUpdate.UiCallback(homeVM, 10),
                    composerImpl,
                    64,
                    0
                )
            }
        }
    }
}
