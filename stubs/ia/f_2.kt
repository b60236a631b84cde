// Joins the shrunk names of Material's BottomSheetDialog and its behavior to the served library.
package ia

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

typealias f_2 = BottomSheetDialog

/** getBehavior. */
fun BottomSheetDialog.g(): BottomSheetBehavior<*> = behavior

/** setState. */
fun BottomSheetBehavior<*>.J(state: Int) = setState(state)

/** skipCollapsed. */
var BottomSheetBehavior<*>.O0: Boolean
    get() = skipCollapsed
    set(value) { skipCollapsed = value }

/** isDraggable. */
var BottomSheetBehavior<*>.P0: Boolean
    get() = isDraggable
    set(value) { isDraggable = value }
