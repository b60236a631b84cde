/*
 * Declares an empty interface with no members in this package.
 */
package com.teltedex.driver.ui.language;

public interface LanguageMarker {
}
