package androidx.compose.material3

/** Joins the renamed SnackbarHostState to material3's. */
typealias c7_2 = SnackbarHostState
