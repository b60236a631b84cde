/*
 * Reads languages by code and the edit-language screen data, and saves a changed language through
 * LanguageService; every call is passed to safeApiCall from BaseRepository.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.language.UpdateLanguageRequest
import com.teltedex.driver.data.network.service.LanguageService

class LanguageRepository(val languageService: LanguageService): BaseRepository() {
    /**
     * The body string is forwarded unchanged as the only argument.
     */
    fun getLanguagesByCode(body: String) = safeApiCall{languageService.getLanguagesByCode(body)}

    fun getEditLanguageScreenData()= safeApiCall{languageService.getEditLanguageScreenData()}

    fun updateLanguage(updateLanguageRequest: UpdateLanguageRequest)= safeApiCall{ languageService.updateLanguage(updateLanguageRequest) }

}
