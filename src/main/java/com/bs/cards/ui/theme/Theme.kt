/*
 * Wraps composable content in the module's Material theme. It uses wallpaper-based colours on
 * Android 12 and later when dynamic colour is on, and otherwise falls back to the CardsTheme light
 * or dark scheme. After each composition it paints the status bar with the scheme's primary
 * colour. Finally it supplies that scheme and the module's typography to MaterialTheme.
 */
package com.bs.cards.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Material theme of the cards module
 */
@Composable
fun BSModulesTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        // Dynamic colour schemes exist only from API 31 (Android 12), so older devices always take
        // one of the CardsTheme branches.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        // Reached when dynamic colour is turned off or the device is below API 31.
        darkTheme -> CardsTheme.darkColorScheme
        else -> CardsTheme.lightColorScheme
    }
    val view = LocalView.current
    // In edit mode, such as a layout preview, the view's context is not an Activity, and the cast
    // below would throw.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the status bar follows any change
        // of colour scheme.
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.primary.toArgb()
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme// set status bar content color
        }
    }
    MaterialTheme(
        colorScheme = colorScheme,
        typography = typography,
        content = content,
    )
}
