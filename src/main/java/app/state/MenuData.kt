package app.state

import com.teltedex.driver.data.network.networkDto.response.homeV2.DynamicMenuData

/** One row of home menu tiles, as the server sends it. */
typealias MenuData = List<DynamicMenuData>
