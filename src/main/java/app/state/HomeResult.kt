package app.state

/**
 * What the home dashboard shows: still loading (DashboardUiState.Loading), the server's sections
 * (HomeSuccess) or the failure message (HomeError).
 */
sealed class HomeResult : DashboardUiState()
