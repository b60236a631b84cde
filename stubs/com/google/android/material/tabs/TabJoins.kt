// Joins to the served Material TabLayout under the names the app uses: M0 is
// tabIndicatorFullWidth, TabItemView is TabView, whose content size spans its visible children.
package com.google.android.material.tabs

import android.view.View

val TabLayout.M0: Boolean
    get() = isTabIndicatorFullWidth

val TabLayout.TabView.contentWidth: Int
    get() {
        val shown = (0 until childCount).map { getChildAt(it) }.filter { it.visibility == View.VISIBLE }
        return if (shown.isEmpty()) 0 else shown.maxOf { it.right } - shown.minOf { it.left }
    }

val TabLayout.TabView.contentHeight: Int
    get() {
        val shown = (0 until childCount).map { getChildAt(it) }.filter { it.visibility == View.VISIBLE }
        return if (shown.isEmpty()) 0 else shown.maxOf { it.bottom } - shown.minOf { it.top }
    }
