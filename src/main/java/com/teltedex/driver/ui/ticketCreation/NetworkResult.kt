package com.teltedex.driver.ui.ticketCreation

/**
 * The state of one request the help screen waits on: not asked yet, under way, answered with
 * data, or failed with a message.
 */
sealed class NetworkResult<out T> {
    object Inactive : NetworkResult<Nothing>()

    object Loading : NetworkResult<Nothing>()

    data class Success<T>(val data: T) : NetworkResult<T>()

    data class Failure(val message: String?) : NetworkResult<Nothing>()
}
