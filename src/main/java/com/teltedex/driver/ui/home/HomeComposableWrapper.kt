/*
 * Stores the arguments of one of five home composables in three untyped slots. When invoked, it
 * casts them back and calls the composable chosen by content: 0 is BaseCalendarHelper, 1 is
 * CalendarHelper, 2 is LeaveCalendarCard, 3 is TileItem, and any other value goes to f_2.c. Each
 * constructor fills arg1, arg2 and arg3 in its own order, so the casts in invoke only line up when
 * the content number suits the constructor used. changed is always passed with its lowest bit set,
 * and changedFlags is passed as given.
 */
package com.teltedex.driver.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderState
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderViewModel

/**
 * Restart content for several home composables; [content] selects which one is recomposed.
 */
class HomeComposableWrapper : Function2<Composer, Int, Unit> {
    /**
     * content chooses the branch in invoke; the first constructor always sets it to 3.
     */
    private val content: Int
    private val arg1: Any?
    private val arg2: Any?
    private val arg3: Any?
    private val changed: Int
    private val changedFlags: Int

    /**
     * Used for TileItem: onNavigate goes into arg1, tileData into arg2 and modifier into arg3,
     * which are the slots branch 3 reads.
     */
    constructor(
        modifier: Modifier?,
        tileData: TileItemData?,
        onNavigate: Function1<*, *>?,
        changed: Int,
        changedFlags: Int
    ) {
        content = 3
        arg3 = modifier
        arg2 = tileData
        arg1 = onNavigate
        this.changed = changed
        this.changedFlags = changedFlags
    }

    /**
     * Stores action in arg2 and second in arg3. Branch 2 reads arg1 as LeaveCalenderState, arg3 as
     * the view model and arg2 as the action. The else branch reads arg1 as Modifier, arg3 as
     * String and arg2 as the cancel callback.
     */
    constructor(
        first: Any?,
        second: Any?,
        action: Function0<*>?,
        changed: Int,
        changedFlags: Int,
        content: Int
    ) {
        this.content = content
        arg1 = first
        arg3 = second
        arg2 = action
        this.changed = changed
        this.changedFlags = changedFlags
    }

    /**
     * Keeps the list in arg2 and the other two values in arg1 and arg3. Branches 0 and 1 read
     * first as onNavigate or Modifier and second as sendEvent or HomeViewModel.
     */
    constructor(
        first: Any?,
        list: ArrayList<*>?,
        second: Any?,
        changed: Int,
        changedFlags: Int,
        content: Int
    ) {
        this.content = content
        arg1 = first
        arg2 = list
        arg3 = second
        this.changed = changed
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (content) {
            0 -> {
                // These lambda casts check only the function arity, because parameter types are
                // erased. A lambda with wrong parameter types fails only when it is called, not at
                // the cast.
                val onNavigate = arg1 as (Any?) -> Unit
                val list = arg2 as ArrayList<Any?>?
                val sendEvent = arg3 as (Any?) -> Unit
                BaseCalendarHelper(
                    onNavigate,
                    list,
                    sendEvent,
                    composer,
                    v_2.l(changed or 1),
                    changedFlags
                )
            }

            1 -> {
                val modifier = arg1 as Modifier?
                val list = arg2 as ArrayList<Any?>?
                val homeViewModel = arg3 as HomeViewModel
                CalendarHelper(
                    modifier,
                    list,
                    homeViewModel,
                    composer,
                    v_2.l(changed or 1),
                    changedFlags
                )
            }

            2 -> {
                val calenderState = arg1 as LeaveCalenderState
                val leaveCalenderViewModel = arg3 as LeaveCalenderViewModel
                // action may be null; a non-null value that is not a function throws
                // ClassCastException.
                val action = arg2 as (() -> Unit)?
                LeaveCalendarCard(
                    calenderState,
                    leaveCalenderViewModel,
                    action,
                    composer,
                    v_2.l(changed or 1),
                    changedFlags
                )
            }

            3 -> {
                val modifier = arg3 as Modifier?
                val tileData = arg2 as TileItemData
                val onNavigate = arg1 as (Any?) -> Unit
                TileItem(
                    modifier,
                    tileData,
                    onNavigate,
                    composer,
                    v_2.l(changed or 1),
                    changedFlags
                )
            }

            else -> {
                val modifier = arg1 as Modifier?
                val title = arg3 as String
                val onCancelClick = arg2 as () -> Unit
                com.google.firebase.crashlytics.internal.common.f_2.c(
                    modifier,
                    title,
                    onCancelClick,
                    composer,
                    v_2.l(changed or 1),
                    changedFlags
                )
            }
        }
    }
}
