/*
 * Empty interface; Hilt_HomeDashBoardFragment casts its component to it during injection.
 */
package com.teltedex.driver.ui.home;

public interface HomeDashboardEntryPoint {}
