/*
 * Builds a light and a dark Material 3 ColorScheme once, when the class is initialized. Each
 * scheme takes three slots from CardsColors, in the positions that sit just before the onPrimary,
 * onSecondary and onTertiary tokens. It reuses the first of those colours again just before
 * inverseSurface. All other slots come from the matching light or dark token class.
 */
package com.bs.cards.ui.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.j1_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

import tokens.DarkColorTokens;
import tokens.LightColorTokens;

/**
 * Abstract with only static members, so it serves as a holder for the two schemes and is never
 * instantiated directly.
 */
public abstract class CardsTheme {
   public static final ColorScheme darkColorScheme;

   public static final  ColorScheme lightColorScheme;

    static {
        ProvidableCompositionLocal colorSchemeLocal = j1_2.a;
        // Each argument sits in the order of the token names around it. A new token must go into
        // the same position in both this call and the dark one, or the slots shift.
        lightColorScheme = j1_2.d(
                CardsColors.themeColor01,
                LightColorTokens.onPrimary,
                LightColorTokens.primaryContainer,
                LightColorTokens.onPrimaryContainer,
                LightColorTokens.inversePrimary,

                CardsColors.themeColor02,
                LightColorTokens.onSecondary,
                LightColorTokens.secondaryContainer,
                LightColorTokens.onSecondaryContainer,

                CardsColors.themeColor03,
                LightColorTokens.onTertiary,
                LightColorTokens.tertiaryContainer,
                LightColorTokens.onTertiaryContainer,

                LightColorTokens.background,
                LightColorTokens.onBackground,
                LightColorTokens.surface,
                LightColorTokens.onSurface,
                LightColorTokens.surfaceVariant,
                LightColorTokens.onSurfaceVariant,

                CardsColors.themeColor01,
                LightColorTokens.inverseSurface,
                LightColorTokens.inverseOnSurface,
                LightColorTokens.error,
                LightColorTokens.onError,
                LightColorTokens.errorContainer,
                LightColorTokens.onErrorContainer,
                LightColorTokens.outline,
                LightColorTokens.outlineVariant,
                LightColorTokens.scrim,
                0, 0, 0,
                0, 0, 0, 0,
                -536870912, 15);
        // Mirrors the light call: themeColor04, 05 and 06 replace 01, 02 and 03, and themeColor04
        // is repeated in the slot where the light scheme repeats themeColor01. The trailing
        // arguments are identical in both calls and must be kept in step.
        darkColorScheme = j1_2.g(
                CardsColors.themeColor04,
                DarkColorTokens.onPrimary,
                DarkColorTokens.primaryContainer,
                DarkColorTokens.onPrimaryContainer,
                DarkColorTokens.inversePrimary,

                CardsColors.themeColor05,
                DarkColorTokens.onSecondary,
                DarkColorTokens.secondaryContainer,
                DarkColorTokens.onSecondaryContainer,
                CardsColors.themeColor06,
                DarkColorTokens.onTertiary,
                DarkColorTokens.tertiaryContainer,
                DarkColorTokens.onTertiaryContainer,
                DarkColorTokens.background,
                DarkColorTokens.onBackground,
                DarkColorTokens.surface,
                DarkColorTokens.onSurface,
                DarkColorTokens.surfaceVariant,
                DarkColorTokens.onSurfaceVariant,
                CardsColors.themeColor04,
                DarkColorTokens.inverseSurface,
                DarkColorTokens.inverseOnSurface,
                DarkColorTokens.error,
                DarkColorTokens.onError,
                DarkColorTokens.errorContainer,
                DarkColorTokens.onErrorContainer,
                DarkColorTokens.outline,
                DarkColorTokens.outlineVariant,
                DarkColorTokens.scrim,
                0, 0, 0, 0, 0, 0, 0, -536870912, 15);
    }
}
