package navigation.menu

import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.d_2
import java.lang.ref.WeakReference

/**
 * Checks the menu item that matches each new destination. The view is held weakly so this listener
 * does not keep it alive.
 */
class NavigationMenuDestinationListener(menuViewRef: WeakReference<d_2>, navController: NavController) {
    val menuViewRef: WeakReference<d_2>
    val navController: NavController
    fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        val menuView: d_2? = menuViewRef.get()
        if (menuView == null) {
            // The view is gone, so stop listening
            navController.q.remove(this)
            return
        }
        if (destination is androidx.navigation.d_2) {
            // Destinations of this type leave the checked menu item unchanged
            return
        }
        val menu: Menu = menuView.getMenu()
        var i: Int = 0
        val size: Int = menu.size()
        // Only items that pass the check are changed. None are unchecked here.
        while (i < size) {
            val item: MenuItem = menu.getItem(i)
            if (androidx.camera.core.impl.utils.s_2.J(destination, item.getItemId())) item.setChecked(true)
            i++
        }
    }

    /**
     * @param menuViewRef Weak reference to the view whose menu items get checked
     * @param navController The controller this listener removes itself from once the view is gone
     */
    init {
        this.menuViewRef = menuViewRef
        this.navController = navController
    }
}
