package tabs

// Material's TabLayout.TabView under the name the app uses, joined to the served Material.
typealias TabItemView = com.google.android.material.tabs.TabLayout.TabView
