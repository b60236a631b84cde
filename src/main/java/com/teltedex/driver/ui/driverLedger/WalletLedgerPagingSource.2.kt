/*
 * Loads the wallet ledger one page at a time for Paging, keyed by 1-based page number. It passes
 * the fixed filter, date range and account to the service and turns each response into a list
 * through pageMapper.
 */
package com.teltedex.driver.ui.driverLedger

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltedex.driver.data.network.service.WalletLedgerService
import kotlinx.coroutines.coroutineScope

class WalletLedgerPagingSource(private val service: WalletLedgerService, private val filterType : String?, private val startDate : String?, private val endDate : String?, private val accountId: String?, private val pageMapper: ((Any?) -> Any?)?) : PagingSource<Int, Any>() {
    /**
     * Recovers the key of the page nearest the anchor. A page with prevKey 2 gives 3, and the
     * first page, with no prevKey and nextKey 2, gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            coroutineScope {
                // A null key, as on the first load, starts at page 1. params.loadSize is not sent,
                // so the service decides the page size.
                val page = params.key ?: 1
                val response = service.getWalletLedger(page, filterType, startDate, endDate, accountId)
                @Suppress("UNCHECKED_CAST")
                val entries = pageMapper?.invoke(response) as? List<Any> ?: emptyList()
                LoadResult.Page(
                    data = entries,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (entries.isEmpty()) null else page + 1
                )
            }
        }  catch (e: Exception) {
            // Any exception from the service call or the mapper becomes an error result instead of
            // escaping load.
            LoadResult.Error(e)
        }
    }

}
