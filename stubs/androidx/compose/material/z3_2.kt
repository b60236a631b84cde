package androidx.compose.material

/**
 * Stand-in for Compose Material 2's SnackbarHostState (Material 2 is not served): the receiver an
 * M2 scaffold hands its snackbar host slot (CardContent2 content 0); no member of it is used.
 */
class z3_2
