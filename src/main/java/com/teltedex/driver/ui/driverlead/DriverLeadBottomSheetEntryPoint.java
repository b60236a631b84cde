/*
 * Marker type that the sheet's e() result is cast to during attach.
 */
package com.teltedex.driver.ui.driverlead;

public interface DriverLeadBottomSheetEntryPoint {
}
