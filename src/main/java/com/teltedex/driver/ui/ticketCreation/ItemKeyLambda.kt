/*
 * Turns a per-section key function into an index-based one by looking up items[p1]; an index out
 * of range throws IndexOutOfBoundsException.
 */
package com.teltedex.driver.ui.ticketCreation

import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueCategorySection

class ItemKeyLambda(
    private val key: Function1<IssueCategorySection, Any?>,
    private val items: List<IssueCategorySection>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return this.key.invoke(this.items[p1])
    }
}
