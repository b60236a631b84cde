package com.bs.cards.ui.theme

import androidx.compose.ui.graphics.Color

// CardsColors' packed colours as Compose colours, under the names the Kotlin screens import.
val themeColor01: Color get() = Color(CardsColors.themeColor01.toULong())
val themeColor07: Color get() = Color(CardsColors.themeColor07.toULong())
val themeColor11: Color get() = Color(CardsColors.themeColor11.toULong())
val themeColor16: Color get() = Color(CardsColors.themeColor16.toULong())
val themeColor17: Color get() = Color(CardsColors.themeColor17.toULong())
val themeColor21: Color get() = Color(CardsColors.themeColor21.toULong())
