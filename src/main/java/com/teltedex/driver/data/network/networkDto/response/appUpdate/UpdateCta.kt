/*
 * Pairs one call-to-action's type string with its display text.
 */
package com.teltedex.driver.data.network.networkDto.response.appUpdate

data class UpdateCta(val type: String, val text: String)
