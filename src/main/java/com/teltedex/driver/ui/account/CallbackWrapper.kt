package com.teltedex.driver.ui.account

/** The remembered click handler of the home menus section (kind 1): hands the tile's call to action to the callback. */
class CallbackWrapper(private val callback: kotlin.jvm.functions.Function1<Any?, Unit>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = callback.invoke(p1)
}
