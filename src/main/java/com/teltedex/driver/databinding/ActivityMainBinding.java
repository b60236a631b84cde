/*
 * Binds the main activity's layout. inflate creates it without a parent, casts its root to a
 * CoordinatorLayout, looks up each child by id and hands them all to the private constructor. The
 * root doubles as mainActivityContentId, so both fields point to the same view. Lookups are not
 * checked here, so an id missing from the layout leaves its field null.
 */
package com.teltedex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltedex.driver.R;

/**
 * View binding of R.layout.activity_main, as the view-binding generator writes it: one field per
 * view that MainActivity and its helpers use.
 */
public final class ActivityMainBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout mainActivityContentId;
    public final ImageView headerIcon;
    public final ImageView headerLogo;
    public final ComposeView updateApp;
    public final BottomNavigationView navView;
    public final ProgressBar progress;

    private ActivityMainBinding(CoordinatorLayout root, ImageView headerIcon, ImageView headerLogo,
                                ComposeView updateApp, BottomNavigationView navView, ProgressBar progress) {
        this.root = root;
        this.mainActivityContentId = root;
        this.headerIcon = headerIcon;
        this.headerLogo = headerLogo;
        this.updateApp = updateApp;
        this.navView = navView;
        this.progress = progress;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and no attaching, so the caller must put
        // getRoot() on screen itself, such as through setContentView.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((CoordinatorLayout) view,
                view.findViewById(R.id.headerIcon),
                view.findViewById(R.id.headerLogo),
                view.findViewById(R.id.updateApp),
                view.findViewById(R.id.nav_view),
                view.findViewById(R.id.progress));
    }
}
