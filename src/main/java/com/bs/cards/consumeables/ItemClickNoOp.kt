/*
 * Shared do-nothing click callback, used as the invoice card's default onItemClicked.
 */
package com.bs.cards.consumeables

internal val ItemClickNoOp: (Int) -> Unit = {}
