/*
 * Fetches edit-language screen data from the language service and takes no input.
 */
package com.teltedex.driver.repository

class GetEditLanguageScreenDataCall(private val repository: LanguageRepository) {
    suspend operator fun invoke() = repository.languageService.getEditLanguageScreenData()
}
