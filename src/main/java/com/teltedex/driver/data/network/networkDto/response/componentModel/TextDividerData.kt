/*
 * Carries an optional label for a text divider component, defaulting to null.
 */
package com.teltedex.driver.data.network.networkDto.response.componentModel

data class TextDividerData(
    val label: String? = null,
)
