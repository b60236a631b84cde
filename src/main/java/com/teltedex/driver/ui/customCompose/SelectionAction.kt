/*
 * Runs the click for one list item, chosen by kind: kind 0 stores the index and its filter, kind 1
 * opens a banner's link, and kind 2 flags one invoice type. Each constructor fixes kind and packs
 * its arguments into source, target and extra, which invoke casts back.
 */
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package com.teltedex.driver.ui.customCompose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData
import com.teltedex.driver.data.network.networkDto.response.homeV2.BannerData
import com.teltedex.driver.ui.invoice.InvoiceType
import com.google.accompanist.pager.PagerState
import app.state.BannerSection
import app.state.SectionState

/**
 * Click handler for the item at [index]: selects a filter, opens a banner's promo link,
 * or marks one invoice type as selected.
 */
class SelectionAction : () -> Unit {
    val kind: Int
    val source: Any?
    val target: Any?
    val extra: Any?
    val index: Int

    constructor(index: Int, source: List<*>, target: MutableState<Any?>, extra: MutableState<Any?>) {
        this.kind = 0
        this.index = index
        this.source = source
        this.target = target
        this.extra = extra
    }

    constructor(section: SectionState, index: Int, onBannerClick: (Int, String) -> Unit, pagerState: PagerState) {
        this.kind = 1
        this.index = index
        this.source = section
        this.target = onBannerClick
        this.extra = pagerState
    }

    constructor(snapshot: SnapshotStateList<Boolean>, index: Int, source: List<*>, target: MutableState<Any?>) {
        this.kind = 2
        this.index = index
        this.source = source
        this.target = target
        this.extra = snapshot
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val options = source as List<*>
                (target as MutableState<Any?>).value = index
                (extra as MutableState<Any?>).value = options[index] as FilterData
            }
            1 -> {
                val section = source as SectionState
                val callback = target as (Int, String) -> Unit
                val data = extra as PagerState
                // index must fall inside the banner list, or the lookup throws
                // IndexOutOfBoundsException.
                val sectionData = (section.sectionData as BannerSection).data[index] as BannerData
                val bannerData = sectionData.promoUrl
                val href = bannerData?.outer
                // A banner without a promo link or outer href ignores the click.
                if (href != null) {
                    // The callback gets the pager's current page, not index, together with the
                    // link.
                    callback(data.currentPage, href)
                }
            }
            else -> {
                val isSelectedList = extra as SnapshotStateList<Boolean>
                val options = source as List<*>
                val selectedItem = target as MutableState<Any?>
                val size = isSelectedList.size
                for (i in 0 until size) {
                    // Sets exactly one flag true, the one at index. For example, index 1 of 3
                    // gives false, true, false. An empty flag list leaves both states unchanged.
                    isSelectedList[i] = i == index
                    selectedItem.value = options[index] as InvoiceType
                }
            }
        }

    }
}
