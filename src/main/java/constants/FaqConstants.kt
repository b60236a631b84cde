package constants

/** Keys the FAQ module passes between its fragments. */
object FaqConstants {
    const val TICKET_ID_KEY = "ticketId"
}
