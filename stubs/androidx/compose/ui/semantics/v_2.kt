package androidx.compose.ui.semantics

/** Joins the renamed SemanticsPropertyReceiver to the real one. */
typealias v_2 = SemanticsPropertyReceiver
