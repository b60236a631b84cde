/*
 * Declares an empty interface with no members in this package.
 */
package com.teltedex.driver.ui.invoice;

public interface InvoiceScreenMarker {
}
