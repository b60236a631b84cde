/*
 * Menus section payload of menu items; as a c_2 it fits SectionState.
 */
package app.state

import com.bumptech.glide.c_2

import java.util.ArrayList

data class MenusSection(val data:ArrayList<MenuData>) : c_2() {
    override fun toString(): String = "Menus(data=$data)"
}
