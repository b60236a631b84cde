/*
 * Holds one help-topic category name together with the subcategories listed under it.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import json.SerializedName

data class IssueCategorySection(
    @SerializedName("category") val category: String,
    @SerializedName("subCategories") val subCategories: List<IssueSubCategory>
)
