/*
 * Empty interface that Hilt_LeaveFragment casts the result of e() to on first attach.
 */
package com.teltedex.driver.ui.leaveCalender;

public interface LeaveFragmentEntryPoint {
}
