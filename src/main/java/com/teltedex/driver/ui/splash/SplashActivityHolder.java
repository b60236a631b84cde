/*
 * Keeps one SplashActivity reference, set once by the constructor.
 */
package com.teltedex.driver.ui.splash;

public final class SplashActivityHolder {
    public final SplashActivity activity;

    public SplashActivityHolder(SplashActivity activity) {
        this.activity = activity;
    }
}
