// Stand-in for Compose Material 2's ModalBottomSheetValue (Material 2 is not served): the states
// a modal bottom sheet can be in.
package androidx.compose.material

enum class ModalBottomSheetValue {
    Hidden,
    Expanded,
    HalfExpanded
}
