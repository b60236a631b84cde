package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Merged app helper kept under this name. h holds the view inflation interceptors that the
 * application installs (reword's text interceptor).
 */
object y5_2 {
    @JvmField
    var h: List<(android.view.View, android.util.AttributeSet) -> Unit> = emptyList()

    /**
     * Shown after the login screen relaunches for a language change: a short toast naming the
     * language now in use.
     */
    @JvmStatic
    fun H(toast: android.widget.Toast, context: android.content.Context) {
        val locale = i4_2.E()
        toast.setText(locale.getDisplayLanguage(locale))
        toast.duration = android.widget.Toast.LENGTH_SHORT
        toast.show()
    }

    /** A list's loading row: a progress indicator in the middle of the row. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun b(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Box(
            modifier.fillMaxWidth(),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) { androidx.compose.material3.CircularProgressIndicator() }
    }
}
