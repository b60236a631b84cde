/*
 * Empty entry-point type; InjectableActivity variant 0 casts its generated component to it.
 */
package com.teltedex.driver.ui.driverlead;

public interface RegisterDriverEntryPoint {
}
