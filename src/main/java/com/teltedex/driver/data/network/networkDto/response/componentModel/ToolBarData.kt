/*
 * Carries an optional toolbar title for a component, defaulting to null.
 */
package com.teltedex.driver.data.network.networkDto.response.componentModel

data class ToolBarData(
    val title: String? = null,
)
