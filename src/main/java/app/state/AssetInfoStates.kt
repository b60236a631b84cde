package app.state

/** The "my batteries" states that carry no data. */
object AssetInfoStates {
    object Idle : AssetInfoResult()
    object Loading : AssetInfoResult()
}
