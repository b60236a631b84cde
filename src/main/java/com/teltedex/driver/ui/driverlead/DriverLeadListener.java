/*
 * Receives either a created lead's vehicle type and two texts, or a dismissal.
 */
package com.teltedex.driver.ui.driverlead;

import com.teltedex.driver.data.network.networkDto.response.createLead.VehicleType;

public interface DriverLeadListener {
   void onLeadCreated(VehicleType vehicleType, String primaryText, String secondaryText);

   void onDismissed();
}
