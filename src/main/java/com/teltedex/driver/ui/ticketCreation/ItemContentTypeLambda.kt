/*
 * Turns a per-section content-type function into an index-based one by looking up items[p1]; an
 * index out of range throws IndexOutOfBoundsException.
 */
package com.teltedex.driver.ui.ticketCreation

import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueCategorySection

class ItemContentTypeLambda(
    private val contentType: Function1<IssueCategorySection, Any?>,
    private val items: List<IssueCategorySection>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return this.contentType.invoke(this.items[p1])
    }
}
