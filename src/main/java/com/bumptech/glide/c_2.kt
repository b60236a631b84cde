package com.bumptech.glide

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A class the shrinker merged: the parent of the home dashboard's sections (banner, menus, swap
 * transactions, empty), F, the empty string, and h, the wallet ledger's payment status sheet.
 */
abstract class c_2 {
    companion object {
        @JvmStatic
        fun F(string: String.Companion): String = ""

        /** BitmapDescriptorFactory.fromBitmap. */
        @JvmStatic
        fun J(bitmap: android.graphics.Bitmap): com.google.android.gms.maps.model.BitmapDescriptor =
            com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)

        /** A status sheet: its icon, title and message, and one button below them. */
        @JvmStatic
        @Composable
        fun h(icon: Painter, title: String, message: String, onPrimaryClick: () -> Unit, primaryButtonText: String) {
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(icon, contentDescription = null, modifier = Modifier.size(48.dp))
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(message, style = MaterialTheme.typography.bodyMedium)
                Button(onClick = onPrimaryClick, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(primaryButtonText)
                }
            }
        }

        /** The account screen (ProfileScreen), called with the composer that decompiled code passes. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun f(
            viewModel: com.teltedex.driver.ui.account.AccountViewModel,
            onBack: () -> Unit,
            onCta: (com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta) -> Unit,
            onLogout: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val content: @androidx.compose.runtime.Composable () -> Unit = {
                com.teltedex.driver.ui.account.ProfileScreen(viewModel, onBack, onCta, onLogout)
            }
            (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
        }

        /**
         * The driver card on the account screen: name, id, vehicle number, current batteries and
         * status chip, each row only when present; a null driver shows nothing.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun j(driverInfo: com.teltedex.driver.data.network.networkDto.response.profile.DriverInfo?, composer: androidx.compose.runtime.Composer, changed: Int) {
            val content: @androidx.compose.runtime.Composable () -> Unit = {
                if (driverInfo != null) {
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        driverInfo.name?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                        driverInfo.id?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                        driverInfo.vehicleRegistrationNo?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                        driverInfo.currentBatteries?.takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(", "), style = MaterialTheme.typography.bodyMedium) }
                        driverInfo.statusChip?.let { Text(it.text, style = MaterialTheme.typography.labelMedium) }
                    }
                }
            }
            (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
        }

        /** An error message, centred in its box; MessageTextContent restarts it with the same message. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun b(changed: Int, composer: androidx.compose.runtime.Composer, message: String) {
            val content: @Composable () -> Unit = {
                androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
                }
            }
            (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
        }

        /**
         * The language list screen: a toolbar with back, the languages (LanguageContentLambda) and a
         * submit button that hands the chosen language to onSelect. One state holds the choice: the
         * list starts it at the current language, a tap changes it, submit reads it.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        @OptIn(ExperimentalMaterial3Api::class)
        fun c(
            viewModel: com.teltedex.driver.ui.language.LanguageViewModel,
            state: com.teltedex.driver.ui.language.LanguageState,
            onBack: () -> Unit,
            onSelect: Function1<*, *>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            default: Int
        ) {
            val content: @Composable () -> Unit = {
                val selection = remember { mutableStateOf<Any?>(com.teltedex.driver.data.network.networkDto.response.language.LanguageItem()) }
                Scaffold(
                    topBar = {
                        TopAppBar(title = { Text(state.toolBarTitle ?: "") }, navigationIcon = {
                            IconButton(onClick = onBack) { com.teltedex.driver.ui.language.BackIconLambda.instance.invoke(currentComposer, 0) }
                        })
                    },
                    bottomBar = { com.teltedex.driver.ui.language.SubmitButtonLambda(state, onSelect, selection).invoke(currentComposer, 0) }
                ) { padding ->
                    com.teltedex.driver.ui.language.LanguageContentLambda(state, selection, selection, 1).invoke(padding, currentComposer, 0)
                }
            }
            (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
        }

        /** value.sp, packed as TextUnit packs it (the Sp type in the high word, the float's bits in the low). */
        @JvmStatic
        fun V(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

        /**
         * A paged list's retry row (as PagingItemContent's first item): the Retry label; a click
         * calls onRetry. Bit 1 of default leaves the modifier empty.
         */
        @JvmStatic
        fun d(modifier: Modifier?, onRetry: kotlin.jvm.functions.Function0<Unit>?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
            val content: @Composable () -> Unit = {
                Row(
                    (if (default and 1 != 0 || modifier == null) Modifier else modifier).clickable { onRetry?.invoke() }.padding(16.dp)
                ) {
                    Text(androidx.compose.ui.res.stringResource(com.teltedex.driver.R.string.retry), style = MaterialTheme.typography.labelLarge)
                }
            }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
        }

        /** An icon: the painter tinted with the packed colour (AccountIconContent restarts it). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun g(painter: Painter, tint: Long, contentDescription: String?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
            val content: @Composable () -> Unit = {
                androidx.compose.material3.Icon(painter, contentDescription, tint = androidx.compose.ui.graphics.Color(tint.toULong()))
            }
            (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
        }
    }
}

/** The empty string, as the view models start their text states. */
fun String.Companion.empty(): String = ""
