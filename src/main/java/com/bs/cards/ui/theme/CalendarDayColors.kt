package com.bs.cards.ui.theme

import androidx.compose.ui.graphics.Color

// The leave calendar's day cells: a battery-submit day's fill and border, an ordinary day's fill,
// a leave day's colour (leave_color) and a penalty day's fill.
val BatterySubmitBackground = Color(0xFFF4F5FA)
val BatterySubmitBorder = Color(0xFFC9CBD8)
val DayDefaultBackground = Color(0xFFF5F5F5)
val LeaveDayColor = Color(0xFFFFB300)
val PenaltyBackground = Color(0xFFFDE7E7)
