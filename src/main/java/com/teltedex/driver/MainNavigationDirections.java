package com.teltedex.driver;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/** The main navigation graph's global actions, in the form Safe Args gives them. */
public final class MainNavigationDirections {
    private MainNavigationDirections() {
    }

    /** To the place search of the nearest-stations map. */
    public static NavDirections actionGlobalSearchPlaceAutoCompleteFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_searchPlaceAutoCompleteFragment);
    }
}
