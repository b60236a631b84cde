/*
 * Stateless no-op that can fill any () -> Unit toolbar callback.
 */
package com.bs.cards.compose.generalUtils

object ToolBarEmptyClick:Function0<Unit> {
    override fun invoke() {
    }
}
