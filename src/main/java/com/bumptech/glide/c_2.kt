package com.bumptech.glide

/**
 * A class the shrinker merged: the parent of the home dashboard's sections (banner, menus, swap
 * transactions, empty), and F, the empty string.
 */
abstract class c_2 {
    companion object {
        @JvmStatic
        fun F(string: String.Companion): String = ""

        /** BitmapDescriptorFactory.fromBitmap. */
        @JvmStatic
        fun J(bitmap: android.graphics.Bitmap): com.google.android.gms.maps.model.BitmapDescriptor =
            com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)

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
    }
}

/** The empty string, as the view models start their text states. */
fun String.Companion.empty(): String = ""
