/*
 * Pairs a nullable ticket type id with a nullable subtype id, both null by default.
 */
package app.helpsupport.state

data class TicketIdsData(
    val ticketTypeId: Int? = null,
    val ticketSubTypeId: Int? = null,
)
