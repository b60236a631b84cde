/*
 * Handles a tap on a phone-number tile. It stores the captured number as selected, records whether
 * it is the primary or alternate type, and calls sendOtp with that type string rather than the
 * number. Type 0 maps to PRIMARY and any other value to ALTERNATE; both branches store the same
 * number.
 */
package com.teltedex.driver.ui.resetPassword

import androidx.compose.runtime.MutableState
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData

class MobileTypeSelectAction(
    private val mobileNumber: String,
    private val sendOtp: (String) -> Unit,
    private val selectedMobileNumber: MutableState<String>,
    private val selectedMobileType: MutableState<String>,
    private val type: Int
) : (TileItemData) -> Unit {
    override fun invoke(tileData: TileItemData) {
        when (type) {

            // primary number
            0 -> {
                selectedMobileNumber.value = mobileNumber
                with(MobileType.PRIMARY.type) {
                    selectedMobileType.value = this
                    sendOtp(this)
                }


            }

            // alternate number
            else -> {
                selectedMobileNumber.value = mobileNumber
                with(MobileType.ALTERNATE.type) {
                    selectedMobileType.value = this
                    sendOtp(this)
                }

            }
        }
    }
}
