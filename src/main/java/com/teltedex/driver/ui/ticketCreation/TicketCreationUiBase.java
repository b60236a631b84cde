/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.teltedex.driver.ui.ticketCreation;

public abstract class TicketCreationUiBase {
}
