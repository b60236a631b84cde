/*
 * Calls authService.updatePasswordPrompt with no body and returns its Retrofit Response unchanged.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import retrofit2.Response

suspend fun AuthRepository.updatePasswordPromptRequest(): Response<NoDataResponse> =
    authService.updatePasswordPrompt()
