package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp

/** Joins the renamed gesture detectors (foundation) to the real ones. */
typealias q0_2 = PressGestureScope
typealias r0_2 = PressGestureScope

/** Dp.toPx() of a dp value. */
fun PressGestureScope.K(dp: Float): Float = Dp(dp).toPx()

object c0_2 {
    /** detectDragGestures(onDragEnd, onDrag); a null onDragEnd does nothing. */
    suspend fun f(scope: PointerInputScope, onDragEnd: (() -> Unit)?, onDrag: (PointerInputChange, Offset) -> Unit) =
        scope.detectDragGestures(onDragEnd = onDragEnd ?: {}, onDrag = onDrag)
}

object f1_2 {
    /** detectTapGestures(onPress, onTap). */
    suspend fun f(scope: PointerInputScope, onPress: suspend PressGestureScope.(Offset) -> Unit, onTap: (Offset) -> Unit) =
        scope.detectTapGestures(onPress = onPress, onTap = onTap)
}
