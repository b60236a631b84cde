/*
 * Empty marker interface with no members.
 */
package com.teltedex.driver.ui.home;

public interface HomeMarker {
}
