package com.bs.cards.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** A detail sheet's title. */
@Composable
fun Typography.heading2(): TextStyle = poppinsSemiBold16

/** A detail sheet's description. */
@Composable
fun Typography.body(): TextStyle = poppinsRegular14

/** A status line under a progress indicator. */
@Composable
fun Typography.subtitle(): TextStyle = poppinsMedium14
