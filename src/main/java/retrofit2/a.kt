package retrofit2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.network.ApiClientHolder
import com.teltedex.driver.data.network.service.API

/**
 * The merged class: Compose's Alignment constants and the empty-slot marker under their renamed
 * names, and the app's API accessor: A() returns the API service that ApiClientHolder creates once.
 */
object a {
    @JvmField val g: Any? = Composer.Empty
    @JvmField val h: Alignment = Alignment.Center
    @JvmField val r: Alignment = Alignment.TopEnd
    @JvmField val v: Alignment = Alignment.TopStart
    @JvmField val A: Alignment.Vertical = Alignment.Top
    @JvmField val B: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val I: Alignment.Horizontal = Alignment.Start
    @JvmField val L: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmStatic
    fun A(): API = ApiClientHolder.client.value

    /** Formats a date with the given pattern, with Latin digits in every app language. */
    @JvmStatic
    fun z(date: java.util.Date, pattern: String): String = java.text.SimpleDateFormat(pattern, java.util.Locale.US).format(date)

    /**
     * A picked date (dd-MM-yyyy, as the date pickers give it) as the filter label shows it, e.g.
     * 05 Mar 2024; text that does not parse is shown as it is, a null date as empty.
     */
    @JvmStatic
    fun B(date: String?): String {
        if (date == null) return ""
        val parsed = try {
            java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.getDefault()).parse(date)
        } catch (e: java.text.ParseException) {
            null
        }
        return if (parsed == null) date else z(parsed, "dd MMM yyyy")
    }
}
