/*
 * Holds the submit button's text, which the JSON key label fills into the property title.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import json.SerializedName

data class SubmitButton(
    @SerializedName("label") val title: String? = null
)
