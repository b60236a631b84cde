package com.teltedex.driver.ui.resetPassword

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so an empty instance is valid.
 */
@Keep
@Parcelize
data class ResetPasswordUiState(
    val subTitle: String? = null,
    val alternateMobile: String? = null,
    val mobile: String? = null,
    val title: String? = null
): Parcelable
