package com.teltedex.driver.ui.dashboard;

/**
 * What the pay-penalty sheet is handed by the screen that opens it: pays the chosen amount.
 */
public interface DashboardEntryPoint {
   void payPenalty(String msg);
}
