/*
 * Declares Retrofit suspend endpoints for the driver's language settings: loading the
 * edit-language screen, posting the chosen language, and fetching language data by code. Each
 * returns the raw Response, so callers check the status and body themselves.
 */
package com.teltedex.driver.data.network.service

import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import com.teltedex.driver.data.network.networkDto.response.language.LanguagesResponse
import com.teltedex.driver.data.network.networkDto.response.language.UpdateLanguageRequest
import com.google.gson.j_2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LanguageService {

    @GET("api/driver/edit/language")
    suspend fun getEditLanguageScreenData() : Response<LanguagesResponse>

    @POST("api/driver/language")
    suspend fun updateLanguage(@Body updateLanguageRequest: UpdateLanguageRequest) : Response<NoDataResponse>

    /**
     * With encoded = true, langCode goes into the path without escaping, so it must already be
     * path-safe.
     */
    @GET("api/driver/common/languages/{lang_code}")
    suspend fun getLanguagesByCode(@Path(value = "lang_code", encoded = true) langCode: String) : Response<j_2>

}
