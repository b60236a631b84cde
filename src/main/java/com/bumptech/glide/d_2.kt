package com.bumptech.glide

import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.bs.cards.compose.generalUtils.SpacerHeight
import com.bs.cards.compose.generalUtils.SpacerWidth
import com.bs.cards.compose.generalUtils.compose
import dagger.hilt.android.internal.Contexts

/** Joins the Compose helpers that the shrinker merged into this name to the real Compose. */
object d_2 {
    /** painterResource. */
    @JvmStatic
    fun J0(id: Int, composer: Composer): Painter {
        var painter: Painter? = null
        val content: @Composable () -> Unit = { painter = painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return painter!!
    }

    /** painterResource, called from composable code. */
    @JvmStatic
    @Composable
    fun J0(id: Int): Painter = painterResource(id)

    /** The cards kit's SpacerHeight. */
    @JvmStatic
    fun j(height: Float, composer: Composer, changed: Int) = composer.compose(changed) { SpacerHeight(height) }

    /** The cards kit's SpacerWidth. */
    @JvmStatic
    fun k(width: Float, composer: Composer, changed: Int) = composer.compose(changed) { SpacerWidth(width) }

    /** Hilt's Contexts.getApplication, merged into this name. */
    @JvmStatic
    fun a0(context: Context): Application = Contexts.getApplication(context)

    /** SupervisorJob() of the coroutines library. */
    @JvmStatic
    fun m(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()

    /** HorizontalAnchorable.linkTo(anchor, margin) with its defaults (mask bit 2: margin left default). */
    @JvmStatic
    fun t0(anchorable: androidx.constraintlayout.compose.HorizontalAnchorable, anchor: androidx.constraintlayout.compose.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, androidx.compose.ui.unit.Dp(if (mask and 2 != 0) 0f else margin))
    /** An image loaded from url (coil's AsyncImage), scaled as contentScale says. */
    @JvmStatic
    fun b(url: String?, contentDescription: String?, modifier: androidx.compose.ui.Modifier, contentScale: androidx.compose.ui.layout.ContentScale, composer: Composer, changed: Int) =
        composer.compose(changed) { coil.compose.AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale) }

    /**
     * Own code the shrinker merged here: the wallet recharge's success section, with the plan's
     * amount, the success message, time and partner note, a close icon and the first button's action.
     */
    @JvmStatic
    @Composable
    fun h(
        plan: app.recharge.ReChargePlan?,
        meta: com.teltedex.driver.data.network.networkDto.response.driverLedger.KhataRechargeSuccessMeta,
        onClose: () -> Unit,
        onAction: () -> Unit
    ) {
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        ) {
            androidx.compose.material3.TextButton(onClick = onClose, modifier = androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.End)) {
                androidx.compose.material3.Text("X")
            }
            plan?.amount?.let { androidx.compose.material3.Text("\u20B9$it", style = androidx.compose.material3.MaterialTheme.typography.headlineSmall) }
            meta.message?.let { androidx.compose.material3.Text(it) }
            meta.dateTime?.let { androidx.compose.material3.Text(it) }
            meta.partnerEarnedPointsNote?.let { androidx.compose.material3.Text(it) }
            meta.buttons?.firstOrNull()?.let { button ->
                androidx.compose.material3.Button(onClick = onAction, modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    androidx.compose.material3.Text(button.title ?: "")
                }
            }
        }
    }

    /** The colour a "#RRGGBB" string names (the cards' colour-string helper). */
    @JvmStatic
    fun W0(hex: String?): androidx.compose.ui.graphics.Color = com.google.firebase.crashlytics.internal.common.f_2.M(hex)
}
