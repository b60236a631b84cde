/*
 * Swap transactions section payload; as a c_2 it fits SectionState.sectionData.
 */
package app.state

import com.teltedex.driver.data.network.networkDto.response.homeV2.SwapTransactionSectionData

import com.bumptech.glide.c_2

data class SwapTransactionsSection(val data:SwapTransactionSectionData) : c_2() {
    override fun toString(): String = "SwapTransactions(data=$data)"
}
