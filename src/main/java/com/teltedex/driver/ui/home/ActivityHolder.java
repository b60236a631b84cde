/*
 * Immutable holder that carries a single MainActivity reference.
 */
package com.teltedex.driver.ui.home;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
