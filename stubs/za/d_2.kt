package za

import com.google.android.material.tabs.TabLayout

// Join: the shrunk names of material's TabLayout.Tab (f_2) and its tab-selected listener (d_2),
// whose renamed callbacks a, b, c hand on from onTabSelected, onTabUnselected, onTabReselected.
typealias f_2 = TabLayout.Tab

interface d_2 : TabLayout.OnTabSelectedListener {
    fun a(tab: f_2?)
    fun b(tab: f_2)
    fun c(tab: f_2)

    override fun onTabSelected(tab: TabLayout.Tab) = a(tab)
    override fun onTabUnselected(tab: TabLayout.Tab) = b(tab)
    override fun onTabReselected(tab: TabLayout.Tab) = c(tab)
}
