package com.bs.commonattributes.faq

/** The tabs the FAQ screen can open on, by the name its "tab" argument gives. */
enum class SupportTabs(private val tabName: String) {
    FAQ("faq"),
    TICKET("ticket");

    fun getTabName(): String = tabName
}
