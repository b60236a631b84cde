/*
 * Failure case of AssetInfoResult, carrying the error message text.
 */
package app.state

data class AssetInfoError(val message: String) : AssetInfoResult() {
    override fun toString(): String = "Error(message=$message)"
}
