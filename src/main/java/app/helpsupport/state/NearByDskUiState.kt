/*
 * Holds the loading flag, error text and a nullable list for nearby DSK data.
 */
package app.helpsupport.state

data class NearByDskUiState(
    val loading: Boolean = false,
    val error: String = "",
    val dskList: List<Any>? = emptyList()
)
