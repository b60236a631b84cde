package com.teltedex.driver.ui.invoice

import androidx.paging.a3_2
import androidx.paging.b3_2
import androidx.paging.d3_2
import androidx.paging.e3_2
import androidx.paging.z2_2
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.invoice.DriverInvoicesResponse
import app.network.ApiClientHolder
import com.google.gson.b
import retrofit2.a
import retrofit2.b
import retrofit2.c

class DriverInvoicePagingSource(
    val startDate: String,
    val endDate: String,
    val invoiceType: String
) : d3_2() {
    /**
     * The request sends the cursor stored for the page, not the page number; page only numbers
     * the keys, so loads depend on earlier responses.
     */
    var lastFoundKey: Any? = null

    private val pageCursors = hashMapOf<Int, Any?>(1 to null)

    /**
     * Refresh key is one more than the anchor page's b, or else one less than its c; it is null
     * with no anchor. E.g. b = 2 gives 3.
     */
    override fun a(state: e3_2): Any? = state.b?.let { anchorPosition ->
        (state.a(anchorPosition.toInt())?.b as Int?)?.plus(1)
            ?: (state.a(anchorPosition.toInt())?.c as Int?)?.minus(1)
    }

    override suspend fun c(params: z2_2): Any {
        return try {
            // A null key on the first load is treated as page 1, as is a page with no known cursor.
            val page = (params.a() as Int? ?: 1).let { if (pageCursors.containsKey(it)) it else 1 }
            ApiClientHolder.apiLazy
            val response =
                retrofit2.a.A().getDriverInvoiceData(
                    startDate,
                    endDate,
                    invoiceType,
                    pageCursors[page]
                )

            if (response.a() && response.b != null) {
                // A null data here throws and is returned below as a load error.
                lastFoundKey = (response.b as DriverInvoicesResponse).data!!.lastFoundKey
                lastFoundKey?.let { pageCursors[page + 1] = it }
                // E.g. page 3 gives keys 2 and 4; page 1 has no previous key, and a missing
                // lastFoundKey ends the list.
                b3_2(
                    if (page == 1) null else page - 1,
                    lastFoundKey?.let { page + 1 }, // null in case of last response
                    (response.b as DriverInvoicesResponse).data?.invoiceList!!
                )
            } else {
                // A missing or unparsable error body also ends up in the catch below.
                val error = com.google.gson.f_2().b(ErrorResponse::class.java, response.c?.string()) as ErrorResponse
                a3_2(Throwable(error.message))
            }
        } catch (e: Exception) {
            a3_2(e)
        }
    }
}
