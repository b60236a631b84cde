/*
 * Success case of AssetInfoResult, carrying the received asset info data.
 */
package app.state

import com.teltedex.driver.data.network.networkDto.response.assetInfo.AssetInfoData

data class AssetInfoSuccess(val assetInfoData: AssetInfoData) : AssetInfoResult() {
    override fun toString(): String = "Success(assetInfoData=$assetInfoData)"
}
