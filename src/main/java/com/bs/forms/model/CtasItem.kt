package com.bs.forms.model

/**
 * Data class representing a Call-to-Action (CTA) item for user interaction.
 *
 * @property label The label/text displayed for the CTA.
 * @property type The type of action this CTA triggers.
 * @property actions List of specific actions with their validation requirements.
 * @property api The API configuration for this CTA.
 * @property isFilledBackground Indicates whether the CTA should be displayed with a filled background style.
 *                              Defaults to false.
 */
data class CtasItem(
    val label: String? = null,
    val type: String? = null,
    val actions : List<ActionsItem>? = null,
    val api: Api? = null,
    val isFilledBackground: Boolean = false
)
