package app.state

/**
 * The state of "my batteries": AssetInfoStates.Idle before a refresh, AssetInfoStates.Loading
 * while it runs, then AssetInfoSuccess or AssetInfoError.
 */
sealed class AssetInfoResult : states.AssetInfoUiState()
