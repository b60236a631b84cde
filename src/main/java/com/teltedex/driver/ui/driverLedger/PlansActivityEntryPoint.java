/*
 * Empty interface that HiltActivityBase casts its component to for type 0.
 */
package com.teltedex.driver.ui.driverLedger;

public interface PlansActivityEntryPoint {
}
