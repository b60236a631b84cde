/*
 * Loads ledger history pages from WalletLedgerService for Paging 3, numbering pages from 1 with a
 * page size of 100. load runs the request on the IO dispatcher and turns I/O failures and
 * unsuccessful responses into LoadResult.Error. It derives the neighbouring keys from the page
 * number. getRefreshKey picks the page nearest the scroll anchor for a refresh. The filter,
 * account and date range are fixed per instance, so changing them needs a new source.
 */
package com.teltedex.driver.ui.driverLedger

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.teltedex.driver.data.network.networkDto.response.driverLedger.LedgerHistoryItemData
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.service.WalletLedgerService
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class WalletLedgerPagingSource(
    private val service: WalletLedgerService,
    private val filterType: String,
    private val accountId: String,
    private val startDate: String,
    private val endDate: String
) : PagingSource<Int, LedgerHistoryItemData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LedgerHistoryItemData> {
        return withContext(Dispatchers.IO) {
            val page = params.key ?: 1
            val result = try {
                // filterType is sent as status and accountId as type.
                service.getLedgerHistoryData(
                    status = filterType,
                    type = accountId,
                    page = page,
                    pageSize = 100,
                    startDate = startDate,
                    endDate = endDate
                )
            } catch (e: IOException) {
                // Only IOException becomes an error result; any other exception from the call
                // propagates out of load.
                return@withContext LoadResult.Error(e)
            }
            if (result.isSuccessful && result.body() != null) {
                // Assumes a successful body carries data and ledgerHistoryItems; a null there
                // throws a NullPointerException.
                val ledgerHistoryItems = result.body()!!.data!!.ledgerHistoryItems
                val prevKey = if (page == 1) {
                    null
                } else {
                    page - 1
                }
                // Only an empty page ends paging: page 3 with items gives nextKey 4, and an empty
                // page 4 gives null. A short but non-empty page still requests the next one.
                val nextKey = if (ledgerHistoryItems!!.isNotEmpty()) {
                    page + 1
                } else {
                    null
                }
                LoadResult.Page(
                    data = ledgerHistoryItems, prevKey = prevKey, nextKey = nextKey
                )
            } else {
                // Reads the error body as text and parses it as ErrorResponse; malformed JSON
                // yields a null message instead of an exception.
                val errorMessage = result.errorBody()?.string()
                val message = try {
                    Gson().fromJson(
                        errorMessage, ErrorResponse::class.java
                    )?.message
                } catch (e: JsonSyntaxException) {
                    null
                }
                // The message is null when the error body is missing or cannot be parsed.
                LoadResult.Error(Throwable(message))
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, LedgerHistoryItemData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the anchor page number from a neighbour key: prevKey 2 gives 3, or with no
            // prevKey, nextKey 2 gives 1. It returns null when both keys are missing.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
