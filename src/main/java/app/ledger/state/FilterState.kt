/*
 * Holds the date, status and type filter groups along with a default date range that init computes
 * from the device clock. The range starts at yesterday 00:00:00 and ends at today 23:59:59, both
 * written as yyyy-MM-dd in the default time zone. equals, hashCode and toString are hand-written
 * so they include these computed dates and the three selection fields.
 */
package app.ledger.state

import com.teltedex.driver.data.network.networkDto.response.componentModel.DateFilterKeyValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class FilterState(
    val dateFilters: DateFiltersUIData,
    val statusFilters: FiltersUIData,
    val typeFilters: FiltersUIData,
) {

    val startDate: String
    val endDate: String

    init {
        val today: Date = Date()

        // Calendar.getInstance uses the default time zone, so "yesterday" follows the device's
        // local day.
        val cal = Calendar.getInstance()
        cal.time = today
        // Subtracting one from DATE rolls across month and year boundaries, so the first of a
        // month yields the last day of the previous month.
        cal.add(Calendar.DATE, -1)
        val yesterday = cal.time
        var startDate = ""
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            startDate = sdf.format(yesterday)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startDate = "$startDate 00:00:00"


        var endDate = ""
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            endDate = sdf.format(Date())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The end of the range is the last second of today, which makes the range cover two full
        // days.
        endDate = "$endDate 23:59:59"

        this.startDate = startDate
        this.endDate = endDate
    }

    /**
     * These are vals initialised to null and not constructor parameters, so they are null in every
     * instance.
     */
    val selectedDate: DateFilterKeyValue? = null
    val selectedType: String? = null
    val selectedStatus: String? = null

    /**
     * The computed dates are compared too, so instances built on different days are unequal even
     * when their filter groups match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterState) return false
        return startDate == other.startDate &&
            endDate == other.endDate &&
            dateFilters == other.dateFilters &&
            statusFilters == other.statusFilters &&
            typeFilters == other.typeFilters &&
            selectedDate == other.selectedDate &&
            selectedType == other.selectedType &&
            selectedStatus == other.selectedStatus
    }

    /**
     * Mixed with factor 31 in the same field order as equals; a null selection contributes 0.
     */
    override fun hashCode(): Int {
        var result = startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + dateFilters.hashCode()
        result = 31 * result + statusFilters.hashCode()
        result = 31 * result + typeFilters.hashCode()
        result = 31 * result + (selectedDate?.hashCode() ?: 0)
        result = 31 * result + (selectedType?.hashCode() ?: 0)
        result = 31 * result + (selectedStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterState(startDate=$startDate, endDate=$endDate, dateFilters=$dateFilters, statusFilters=$statusFilters, typeFilters=$typeFilters, selectedDate=$selectedDate, selectedType=$selectedType, selectedStatus=$selectedStatus)"
    }
}
