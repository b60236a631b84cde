package com.teltedex.driver.ui.language

/**
 * Enum representing the routes for different screens in the Language navigation graph.
 *
 * @property route The unique route identifier for each screen.
 */
enum class LanguageRoutes(
    val route: String,
) {
    /**
     * Navigation matches this exact string, so changing it changes the screen's destination.
     */
    LANGUAGE_LIST_SCREEN("languageListScreen"), // Route for the language list screen
}
