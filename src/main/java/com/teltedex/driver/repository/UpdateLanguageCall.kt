/*
 * Holds one update-language request and sends it to the language service each time the object is
 * invoked.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.language.UpdateLanguageRequest

class UpdateLanguageCall(
    private val repository: LanguageRepository,
    private val request: UpdateLanguageRequest
) {
    suspend operator fun invoke() = repository.languageService.updateLanguage(request)
}
