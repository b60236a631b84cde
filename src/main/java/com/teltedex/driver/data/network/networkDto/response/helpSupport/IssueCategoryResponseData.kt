/*
 * Issue category payload whose value tagged toolBarTitle is held in title, with category sections
 * and buttons, all null by default.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import ed.b_2

data class IssueCategoryResponseData(
    @b_2("toolBarTitle")
    val title: String? = null,
    @b_2("categorySections")
    val categorySections: List<IssueCategorySection>? = null,
    @b_2("buttons")
    val buttons: List<Button>? = null
)
