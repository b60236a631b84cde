/*
 * Interface with no members of its own, used only as a type.
 */
package com.teltedex.driver.ui.profile;

public interface ProfileEntryPoint {
}
