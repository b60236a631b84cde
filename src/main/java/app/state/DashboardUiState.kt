package app.state

/**
 * The dashboard's state as the view model holds it; Loading is its state before the first answer.
 */
sealed class DashboardUiState {
    companion object Loading : HomeResult()
}
