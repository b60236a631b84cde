package com.bs.cards.ui.theme

/** Colours of the issue sections, packed as Compose colours: the ticket screens' own pair. */
object AppColors {
    /** A section's border and title, and an unselected issue chip's fill (themeColor01). */
    @JvmField val brandColor: Long = CardsColors.themeColor01

    /** A selected issue chip's fill (primaryColor). */
    @JvmField val selectedChipColor: Long = CardsColors.primaryColor
}
