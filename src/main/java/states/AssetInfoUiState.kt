package states

/**
 * The "my batteries" state as the home list reads it; app.state.AssetInfoResult is its only kind.
 */
abstract class AssetInfoUiState
