/*
 * Holds optional copy, paste, cut and select-all callbacks for a text action mode and keeps its
 * menu in step with them. onCreateActionMode adds an entry for each callback that is set at that
 * moment. onPrepareActionMode adds or removes entries as callbacks change, and onActionItemClicked
 * runs the matching callback and then finishes the mode. Menu items are matched only by their
 * MenuItemOption id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package text.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption
import selection.SelectionState

class TextActionModeCallback(
    val onDismiss: () -> Unit
) {
    var selectionState = SelectionState.Initial

    var copyAction: (() -> Unit)? = null

    var pasteAction: (() -> Unit)? = null

    var cutAction: (() -> Unit)? = null

    var selectAllAction: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun addMenuItem(menu: Menu, item: MenuItemOption) {
            // SHOW_AS_ACTION_IF_ROOM shows the item in the bar when space allows and otherwise in
            // the overflow. The option's order value, not the call order, sets its position.
            menu.add(/* groupId = */ 0, /* itemId = */ item.id, /* order = */ item.order, item.titleResource)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        // Adds or removes the menu entry so that it matches whether an action is set
        @JvmStatic
        fun updateMenuItem(menu: Menu, item: MenuItemOption, action: (() -> Unit)?) {
            // When the menu already matches the action, neither case applies. This means repeated
            // prepare calls never add an item twice or remove a missing one.
            when {
                action != null && menu.findItem(item.id) == null -> {
                    addMenuItem(menu, item)
                }

                action == null && menu.findItem(item.id) != null -> {
                    menu.removeItem(item.id)
                }
            }
        }
    }

    fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // A null item throws here. Unknown ids return false so that other handlers can process
        // them. For known ids, the mode finishes even when the matching callback is null.
        when (item!!.itemId) {
            MenuItemOption.Copy.id -> {
                copyAction?.invoke()
            }

            MenuItemOption.Paste.id -> {
                pasteAction?.invoke()
            }

            MenuItemOption.Cut.id -> {
                cutAction?.invoke()
            }

            MenuItemOption.SelectAll.id -> {
                selectAllAction?.invoke()
            }

            else -> return false
        }

        mode?.finish()
        return true
    }

    fun onCreateActionMode(mode: ActionMode?, menu: Menu?) {
        // Both checks throw IllegalArgumentException when their argument is null.
        require(menu != null) { "onCreateActionMode requires a non-null menu" }
        require(mode != null) { "onCreateActionMode requires a non-null mode" }

        copyAction?.let { addMenuItem(menu, MenuItemOption.Copy) }
        pasteAction?.let { addMenuItem(menu, MenuItemOption.Paste) }
        cutAction?.let { addMenuItem(menu, MenuItemOption.Cut) }
        selectAllAction?.let { addMenuItem(menu, MenuItemOption.SelectAll) }
    }

    fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning true tells the system the menu may have changed.
        if (mode == null || menu == null) return false

        updateMenuItem(menu, MenuItemOption.Copy, copyAction)
        updateMenuItem(menu, MenuItemOption.Paste, pasteAction)
        updateMenuItem(menu, MenuItemOption.Cut, cutAction)
        updateMenuItem(menu, MenuItemOption.SelectAll, selectAllAction)

        return true
    }
}
