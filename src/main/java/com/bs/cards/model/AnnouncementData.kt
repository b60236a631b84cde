/*
 * Holds announcement fields, each nullable and defaulting to null, so any may be omitted.
 */
package com.bs.cards.model

data class AnnouncementData(
    val timing: String? = null, val imageUrl: String? = null,
    val title: String? = null, val id: Int? = null, val description: String? = null,
    val endScreen: String? = null
)
