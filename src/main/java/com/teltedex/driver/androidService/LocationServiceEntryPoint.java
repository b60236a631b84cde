/*
 * Empty type that Hilt_LocationService.onCreate casts its component to.
 */
package com.teltedex.driver.androidService;

public interface LocationServiceEntryPoint {
}
