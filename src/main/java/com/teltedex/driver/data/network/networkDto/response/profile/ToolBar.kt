/*
 * Holds a single nullable title string, required as a constructor argument.
 */
package com.teltedex.driver.data.network.networkDto.response.profile

data class ToolBar(
    val title: String?
)
