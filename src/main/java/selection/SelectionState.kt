package selection

/**
 * Where a text selection stands; a new action mode starts from Initial.
 */
enum class SelectionState {
    Initial
}
