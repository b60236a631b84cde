/*
 * Fetches languages for the code given at construction from the language service.
 */
package com.teltedex.driver.repository

class GetLanguagesByCodeCall(private val repository: LanguageRepository,private val code:String) {
    suspend operator fun invoke() = repository.languageService.getLanguagesByCode(code)
}
