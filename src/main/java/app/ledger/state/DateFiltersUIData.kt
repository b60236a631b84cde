/*
 * Labelled group of date filter choices, each a DateFilterKeyValue.
 */
package app.ledger.state

import com.teltedex.driver.data.network.networkDto.response.componentModel.DateFilterKeyValue

data class DateFiltersUIData(val label: String, val items: List<DateFilterKeyValue>)
