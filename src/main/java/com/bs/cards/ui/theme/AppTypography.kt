/*
 * Defines the app's text styles for Compose. The typography value overrides three Material
 * defaults and is what the module theme installs. Extension properties on Typography build Poppins
 * styles from font resources. Their getters are composable, so each read creates a new TextStyle
 * and works only inside composition. The role aliases at the end simply forward to those styles.
 * AppTypography exposes them as functions defaulting to MaterialTheme.typography. Its JvmStatic
 * variants take a Composer from a Java caller and run the composable getter under it.
 */
package com.bs.cards.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.teltedex.driver.R

// Set of Material typography styles to start with
val typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.em
    ),

    labelSmall = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Medium,
        fontSize = 11.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.5.em
    ),

    titleLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 22.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.sp
    ),
)

/**
 * None of these getters reads its Typography receiver, so calling them on a different Typography
 * instance gives the same style.
 */
val Typography.poppinsBold16: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(
            Font(com.teltedex.driver.R.font.poppins_bold)
        ), fontWeight = FontWeight.Bold, fontSize = 16.sp, lineHeight = 24.sp
    )

val Typography.poppinsBold14: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(
            Font(com.teltedex.driver.R.font.poppins_bold)
        ), fontWeight = FontWeight.Bold, fontSize = 14.sp, lineHeight = 24.sp
    )

val Typography.poppinsBold14Alt: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(
            Font(com.teltedex.driver.R.font.poppins_bold)
        ), fontWeight = FontWeight.Bold, fontSize = 14.sp, lineHeight = 24.sp
    )
val Typography.poppinsBold20: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(
            Font(com.teltedex.driver.R.font.poppins_bold)
        ), fontWeight = FontWeight.Bold, fontSize = 20.sp, lineHeight = 24.sp
    )

/**
 * colorResource needs a composition to resolve the colour, and this is the only style here that
 * carries one.
 */
val Typography.poppinsMedium14Gray: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(Font(com.teltedex.driver.R.font.poppins_medium)),
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        color = colorResource(R.color.gray_100)
    )

val Typography.poppinsMedium16: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(Font(com.teltedex.driver.R.font.poppins_medium)),
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp
    )

val Typography.poppinsMedium14: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(Font(com.teltedex.driver.R.font.poppins_medium)),
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 24.sp
    )
val Typography.poppinsMedium12: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(Font(com.teltedex.driver.R.font.poppins_medium)),
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 24.sp
    )

val Typography.poppinsRegular12: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(Font(com.teltedex.driver.R.font.poppins_medium)),
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 24.sp
    )

val Typography.poppinsRegular14: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(Font(com.teltedex.driver.R.font.poppins_medium)),
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 24.sp
    )

/**
 * With no lineHeight set, the height comes from the font's own metrics, unlike its siblings, which
 * fix it at 24sp.
 */
val Typography.poppinsSemiBold10: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(Font(com.teltedex.driver.R.font.poppins_semibold)),
        fontWeight = FontWeight.SemiBold,
        fontSize = 10.sp
    )

val Typography.poppinsSemiBold12: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(Font(com.teltedex.driver.R.font.poppins_semibold)),
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        lineHeight = 24.sp
    )

val Typography.poppinsSemiBold14: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(Font(com.teltedex.driver.R.font.poppins_semibold)),
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 24.sp
    )

val Typography.poppinsSemiBold16: TextStyle
    @Composable get() = TextStyle(
        fontFamily = FontFamily(Font(com.teltedex.driver.R.font.poppins_semibold)),
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 24.sp
    )

/** The styles above under the names the screens call them by. */
object AppTypography {
    // The default argument is read at the call site, so inside the module theme it resolves to the
    // typography value installed there.
    @Composable fun poppinsBold14(typography: Typography = MaterialTheme.typography) = typography.poppinsBold14
    @Composable fun poppinsBold16(typography: Typography = MaterialTheme.typography) = typography.poppinsBold16
    @Composable fun poppinsBold20(typography: Typography = MaterialTheme.typography) = typography.poppinsBold20
    @Composable fun poppinsMedium14(typography: Typography = MaterialTheme.typography) = typography.poppinsMedium14
    @Composable fun poppinsMedium14Gray(typography: Typography = MaterialTheme.typography) = typography.poppinsMedium14Gray
    @Composable fun poppinsMedium16(typography: Typography = MaterialTheme.typography) = typography.poppinsMedium16
    @Composable fun poppinsRegular12(typography: Typography = MaterialTheme.typography) = typography.poppinsRegular12
    @Composable fun poppinsRegular14(typography: Typography = MaterialTheme.typography) = typography.poppinsRegular14
    @Composable fun poppinsSemiBold12(typography: Typography = MaterialTheme.typography) = typography.poppinsSemiBold12
    @Composable fun poppinsSemiBold14(typography: Typography = MaterialTheme.typography) = typography.poppinsSemiBold14
    @Composable fun poppinsSemiBold16(typography: Typography = MaterialTheme.typography) = typography.poppinsSemiBold16

    /** poppinsBold16 with an explicit composer. */
    @JvmStatic
    fun poppinsBold16(typography: Typography, composer: androidx.compose.runtime.Composer) = withComposer(composer) { typography.poppinsBold16 }

    /** bodyStyle with an explicit composer. */
    @JvmStatic
    fun bodyTextStyle(typography: Typography, composer: androidx.compose.runtime.Composer) = withComposer(composer) { typography.bodyStyle }

    /** A home list section's heading ("my battery"). */
    @Composable fun sectionHeading(typography: Typography = MaterialTheme.typography) = typography.poppinsSemiBold14

    /** A text action beside a section heading ("update"). */
    @Composable fun actionLabel(typography: Typography = MaterialTheme.typography) = typography.poppinsMedium12

    /** An issue section's title (titleStyle), with an explicit composer. */
    @JvmStatic
    fun sectionTitleStyle(typography: Typography, composer: androidx.compose.runtime.Composer) = withComposer(composer) { typography.titleStyle }

    /** An issue chip's text (chipText), with an explicit composer. */
    @JvmStatic
    fun chipTextStyle(typography: Typography, composer: androidx.compose.runtime.Composer) = withComposer(composer) { typography.chipText }

    /** Reads a composable text style under a composer that a Java caller hands in. */
    private fun withComposer(composer: androidx.compose.runtime.Composer, read: @Composable () -> TextStyle): TextStyle {
        // If read never assigns a value, TextStyle.Default is what comes back.
        var style = TextStyle.Default
        // The lambda captures style as a mutable variable, so the value read inside composition is
        // visible after the call returns.
        val content: @Composable () -> Unit = { style = read() }
        // At runtime a composable lambda takes a Composer and an Int of change flags. The cast
        // calls it in that form with flags 0, so read runs under the composer the caller handed
        // in.
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        // Returns the style that read produced during the call above.
        return style
    }
}

/** The earning cards' label and value text. */
val Typography.cardTextStyle: TextStyle
    /**
     * Forwards to poppinsMedium14, so a change to that style also changes every earning card.
     */
    @Composable get() = poppinsMedium14

/** The text of a chip; its colour comes from the chip. */
val Typography.chipText: TextStyle
    /**
     * The style sets no colour, so the colour the chip supplies is the one that shows.
     */
    @Composable get() = poppinsMedium12

/** The label of a key and value pair. */
val Typography.keyLabelStyle: TextStyle
    /**
     * Carries the gray_100 colour from poppinsMedium14Gray, so the labels get their colour from
     * the style itself.
     */
    @Composable get() = poppinsMedium14Gray

/** A form's field title (the ticket form's labels), as a sheet's title. */
val Typography.titleStyle: TextStyle
    /**
     * Forwards to poppinsSemiBold16, so field titles and sheet titles change together.
     */
    @Composable get() = poppinsSemiBold16

/** A form's input, hint and body text. */
val Typography.bodyStyle: TextStyle
    /**
     * Both bodyStyle and bodyRegular resolve to poppinsRegular14, so changing that one style
     * changes both roles.
     */
    @Composable get() = poppinsRegular14

/** A ledger history item's date and transaction id. */
val Typography.bodyRegular: TextStyle
    @Composable get() = poppinsRegular14
