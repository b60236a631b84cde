package com.google.android.gms.internal.measurement

/**
 * A class the shrinker merged with the app's URL settings: c is the API base URL and d the web
 * base URL. Both start empty and are written from remote config (the splash's dynamicUrl), so no
 * address is fixed in the code; a stored custom_base_url preference takes precedence where read.
 */
object l0_2 {
    @JvmField
    var c: String = ""

    @JvmField
    var d: String = ""

    /** Hilt's default view-model factory for an activity: the activity's own factory serves. */
    @JvmStatic
    fun q(activity: android.app.Activity, factory: androidx.lifecycle.ViewModelProvider.Factory): androidx.lifecycle.ViewModelProvider.Factory = factory

    /** Hilt's default view-model factory for a fragment: the fragment's own factory serves. */
    @JvmStatic
    fun t(fragment: androidx.fragment.app.Fragment, factory: androidx.lifecycle.ViewModelProvider.Factory): androidx.lifecycle.ViewModelProvider.Factory = factory
}
