package com.teltedex.driver.ui.driverlead

import com.teltedex.driver.data.network.networkDto.response.onboardingResponse.getAllDropDownResponse.KeyValueData
import listeners.SearchItemSelectListener

/**
 * A searchable field's listener that also hears the typed search key; a cleared field is told as
 * an empty pick.
 */
interface DriverLeadItemListener : SearchItemSelectListener {
    fun onSearch(key: String)

    fun onItemSelected(item: KeyValueData) = onItemSelected(item.label, item.value)
}
