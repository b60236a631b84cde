package vg

import android.view.View
import android.widget.TextView

/** View binding of item_driver_view: the root and the driver id text; a tells the uses apart. */
class DriverItemBinding(@JvmField val a: Int, @JvmField val root: View, @JvmField val driverId: TextView)
