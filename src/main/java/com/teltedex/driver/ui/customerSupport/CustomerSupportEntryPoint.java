/*
 * Empty interface that the customer support fragment casts its component to on first attach.
 */
package com.teltedex.driver.ui.customerSupport;

public interface CustomerSupportEntryPoint {
}
