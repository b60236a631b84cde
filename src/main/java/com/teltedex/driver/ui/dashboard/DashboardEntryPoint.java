package com.teltedex.driver.ui.dashboard;

/**
 * Declares no members.
 */
public interface DashboardEntryPoint {
}
