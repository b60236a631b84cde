/*
 * Names the station tabs, each with its lowercase string name.
 */
package com.teltedex.driver.ui.neareststation

enum class StationTabName(val tabName:String){
    ALL("all"),
    PARTNER("partner"),
    DSK("dsk"),
}
