package injection;

/**
 * Declares no members; the bottom sheet's base casts its component to it in onAttach.
 */
public interface LocationPermissionBottomSheetEntryPoint {
}
