/*
 * Holds two ticket payload shapes: a general ticket and an SOS report.
 */
package com.bs.cards.model.faq

object CreateTicketRequest {

    data class CreateTicket(
        val remark: String,
        val ticketIssue: String,
        val picture: List<String>,
        val batteries: List<String>
    )

    /**
     * Every field except picture is nullable, so callers may leave them out.
     */
    data class SOSCreateTicket(
        val incidentPlace: String?,
        val driverId: String?,
        val location: String?,
        val details: String?,
        val picture: List<String>,
        val shutdownStation: Boolean?
    )


}
