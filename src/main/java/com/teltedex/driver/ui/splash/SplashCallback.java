/*
 * Declares an empty interface with no methods to implement.
 */
package com.teltedex.driver.ui.splash;

public interface SplashCallback {
}
