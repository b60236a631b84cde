package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bs.cards.compose.generalUtils.throttleClick

/** Modifier.throttleClick under the name the shrinker merged it into. */
@Composable
fun Modifier.J(onClick: () -> Unit): Modifier = throttleClick(onClick)
