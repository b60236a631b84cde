/*
 * Failure case of HomeResult, carrying the error message text.
 */
package app.state

data class HomeError(val message: String) : HomeResult() {
    override fun toString(): String = "Error(message=$message)"
}
