/*
 * Supplies a no-op back action and a preview that renders ToolBar titled "Order History" with it.
 */
package com.bs.cards.compose.generalUtils

import androidx.compose.runtime.Composable

object ToolBarPreviewEmptyClick:Function0<Unit> {
    override fun invoke() {
    }
}

@Composable
fun ToolBarPreview() {
    ToolBar(title = "Order History", onBackIconClick = ToolBarPreviewEmptyClick)
}
