/*
 * When isReset is set, restores both date states from the default range and reports them through
 * onReset.
 */
package com.teltedex.driver.ui.customCompose

import androidx.compose.runtime.MutableState
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue

internal suspend fun DateRangeResetEffect(
    isReset: Boolean,
    defaultDate: DateValue,
    onReset: (String, String) -> Unit,
    fromDate: MutableState<String>,
    toDate: MutableState<String>
) = run {
    if (isReset) {
        // A null default end throws here; a null to leaves fromDate already overwritten.
        fromDate.value = defaultDate.from!!
        toDate.value = defaultDate.to!!
        onReset(fromDate.value, toDate.value)
    }
}
