/*
 * Describes one navigation tile with icon, title, description and Cta, all nullable. The JSON key
 * dl is read into deeplink through its annotation.
 */
package com.teltedex.driver.data.network.networkDto.response.profile

import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import json.JsonName

data class TileItemData(

    @JsonName("icon")
     val icon: String? = null,
    @JsonName("title")
     val title: String? = null,
    @JsonName("description")
     val description: String? = null,
    @JsonName("cta")
     val cta: Cta? = null,
    @JsonName("dl")
     val deeplink: String? = null
)
