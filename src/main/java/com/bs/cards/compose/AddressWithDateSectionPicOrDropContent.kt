/*
 * Wraps AddressWithDateSection as a no-argument composable function object that stores a modifier
 * and picOrDropData and forwards both on each call.
 */
package com.bs.cards.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AddressWithDateSectionPicOrDropContent(
    private val modifier: Modifier,
    private val picOrDropData: PicOrDropData,
) : @Composable () -> Unit
{
    @Composable
    override fun invoke()
    {
        AddressWithDateSection(modifier = modifier, picOrDropData = picOrDropData)
    }
}
