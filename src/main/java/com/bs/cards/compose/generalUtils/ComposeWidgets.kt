/*
 * Provides small shared Compose building blocks: fixed-size spacers, a dashed horizontal divider
 * drawn on a Canvas, a toolbar with a back icon and title, and a click modifier that drops repeat
 * clicks for one second. Many top-level functions and the ComposeWidgets object only forward to
 * SpacerHeight, SpacerWidth, DashedDivider, ToolBar or throttleClick under other names or argument
 * types. The variants taking a Composer hand their work to composer.compose, and the toolBar and
 * dashedDivider variants choose each argument's default from bit flags in defaults.
 */
package com.bs.cards.compose.generalUtils

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teltedex.driver.R
import com.bs.cards.compose.dynamicCard.noInteractionClick
import com.bs.cards.ui.theme.themeColor01

@Composable
fun DashedDivider(
    thickness: Float,
    color: Color = colorResource(R.color.color_515EDF),
    spacing: Float = 10f,
    intervals: FloatArray = floatArrayOf(10f, 20f),
    modifier: Modifier
) {
    // Draws one line along the top edge (y = 0) across the full canvas width, with its height set
    // by modifier. With intervals 10 on and 20 off, the dash pattern repeats every 30 px and
    // starts spacing px into that pattern.
    Canvas(modifier = modifier) {
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = thickness,
            pathEffect = PathEffect.dashPathEffect(intervals, spacing)
        )
    }
}

@Composable
fun SpacerHeight(height: Float) {
    // The Float is read as dp, so SpacerHeight(8f) gives an 8.dp gap.
    Spacer(modifier = Modifier.height(height.dp))
}

@Composable
fun SpacerWidth(width: Float) {
    Spacer(modifier = Modifier.width(width.dp))
}

@Composable
fun VerticalSpacer(height: Dp) = SpacerHeight(height.value)

@Composable
fun ToolBar(
    modifier: Modifier = Modifier,
    title: String,
    bgColor: Color = themeColor01,
    style: TextStyle = TextStyle(
        color = colorResource(R.color.primary_text_color),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(R.font.poppins_medium))
    ),
    textColor: Color = colorResource(R.color.primary_text_color),
    onBackIconClick: () -> Unit = {},
) {
    // The outer Box carries the shadow and the 2 dp bottom padding. The caller's modifier is
    // applied to the inner Row instead.
    Box(modifier = Modifier.fillMaxWidth().padding(bottom = 2.dp).shadow(elevation = 5.dp)) {
        Row(
            modifier = modifier.fillMaxWidth().background(bgColor).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // remember keyed on onBackIconClick keeps the wrapper lambda as the same object until
            // a different callback is passed. This gives noInteractionClick a stable handler
            // across recompositions.
            Box(modifier = Modifier.noInteractionClick(remember(onBackIconClick) { { onBackIconClick() } })) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "back icon",
                    tint = textColor
                )
            }
            SpacerWidth(10f)
            Text(text = title, style = style)
        }
    }
}

// Ignores further clicks until the delay after an accepted click has passed
@Composable
fun Modifier.throttleClick(
    onClick: () -> Unit
): Modifier {
    // canClick is remembered without keys, so the lock holds even if onClick changes during the
    // delay.
    val canClick = remember { mutableStateOf(true) }
    val mainHandler = rememberUpdatedState(Handler(Looper.getMainLooper()))

    // Runs once when entering composition. On dispose it clears messages queued on the handler
    // currently held in mainHandler, so a queued unlock does not run on it afterwards.
    DisposableEffect(Unit) {
        onDispose { mainHandler.value.removeCallbacksAndMessages(null) }
    }

    val clickAction = remember(canClick, onClick, mainHandler, 1000L) {
        {
            // Example: a click at 0 ms runs onClick and locks. A click at 400 ms is dropped. The
            // main-thread post at 1000 ms unlocks, so a click at 1100 ms runs again.
            if (canClick.value) {
                canClick.value = false
                onClick()
                mainHandler.value.postDelayed({ canClick.value = true }, 1000L)
            }
        }
    }

    return this.noInteractionClick(clickAction)
}

@Composable
fun spacerHeight(height: Float) = SpacerHeight(height)

@Composable
fun spacerWidth(value: Float) = SpacerWidth(value)

/**
 * The extension form lets 12f.spacerWidth() add a 12 dp horizontal gap. JvmName keeps it distinct
 * from spacerWidth(Float) on the JVM.
 */
@Composable
@JvmName("spacerWidthOf")
fun Float.spacerWidth() = SpacerWidth(this)

/**
 * Passes changed to composer.compose with a block that draws SpacerWidth(value).
 */
@JvmName("spacerWidthWithComposer")
fun spacerWidth(value: Float, composer: Composer, changed: Int) = composer.compose(changed) { SpacerWidth(value) }

/** throttleClick with an explicit composer. */
fun throttleClick(modifier: Modifier, onClick: () -> Unit, composer: Composer): Modifier {
    // Starts as the unmodified modifier. The result includes throttling only if the block given to
    // composer.compose runs and assigns throttled before the return.
    var throttled = modifier
    composer.compose(0) { throttled = modifier.throttleClick(onClick) }
    return throttled
}

/** The widgets above under the names the screens call them by. */
object ComposeWidgets {
    @Composable fun spacerHeight(value: Float) = SpacerHeight(value)
    @Composable fun spacerWidth(value: Float) = SpacerWidth(value)
    /**
     * The Dp overloads unwrap to the float value, so 4.dp and 4f produce the same spacer.
     */
    @Composable fun spacerHeight(value: Dp) = SpacerHeight(value.value)
    @Composable fun spacerWidth(value: Dp) = SpacerWidth(value.value)

    /**
     * Passes lineHeight as thickness and keeps DashedDivider's default spacing and intervals.
     */
    @Composable
    fun dashedDivider(lineHeight: Float, dashColor: Color, modifier: Modifier) = DashedDivider(lineHeight, dashColor, modifier = modifier)

    /** ToolBar with an explicit composer; a set bit of defaults keeps that argument's default. */
    @JvmStatic
    fun toolBar(modifier: Modifier?, title: String, bgColor: Long, style: TextStyle?, textColor: Long, onBackIconClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose(changed) {
            // Bits of defaults: 1 modifier, 4 bgColor, 8 style, 16 textColor, 32 onBackIconClick.
            // A clear bit uses the passed value, which must be non-null for the nullable ones, and
            // title is always passed. The bgColor and textColor Longs are taken as the packed
            // ULong value of a Color. Example: defaults = 12 keeps the default bgColor and style.
            ToolBar(
                modifier = if (defaults and 1 != 0) Modifier else modifier!!,
                title = title,
                bgColor = if (defaults and 4 != 0) themeColor01 else Color(bgColor.toULong()),
                style = if (defaults and 8 != 0) TextStyle(color = colorResource(R.color.primary_text_color), fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.poppins_medium))) else style!!,
                textColor = if (defaults and 16 != 0) colorResource(R.color.primary_text_color) else Color(textColor.toULong()),
                onBackIconClick = if (defaults and 32 != 0) ({}) else onBackIconClick!!,
            )
        }

    /** DashedDivider with an explicit composer; bit 4 of defaults keeps the spacing, bit 8 the intervals. */
    @JvmStatic
    fun dashedDivider(lineHeight: Float, dashColor: Color, spacing: Float, intervals: FloatArray?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        composer.compose(changed) {
            // Example: defaults = 4 uses phase 10f but keeps the given intervals. A null intervals
            // falls back to 10f on, 20f off whatever the bits are.
            DashedDivider(
                lineHeight, dashColor,
                spacing = if (defaults and 4 != 0) 10f else spacing,
                intervals = if (defaults and 8 != 0 || intervals == null) floatArrayOf(10f, 20f) else intervals,
                modifier = modifier
            )
        }
}

/** A gap of width dp in a row. */
@Composable
fun HorizontalSpacer(width: Int) = SpacerWidth(width.toFloat())
