/*
 * Success variant of ResetPasswordState wrapping a NoDataResponse; toString renders
 * Success(data=...).
 */
package com.teltedex.driver.ui.resetPassword

import com.teltedex.driver.data.network.networkDto.response.NoDataResponse

data class SuccessState(val data: NoDataResponse): ResetPasswordState() {
    override fun toString(): String = "Success(data=$data)"
}
