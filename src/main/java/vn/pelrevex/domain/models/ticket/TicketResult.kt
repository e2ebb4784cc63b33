/*
 * Pairs a nullable ticket list with a separate, nullable totalRecord count.
 */
package vn.pelrevex.domain.models.ticket

data class TicketResult(
    val content: List<Ticket>?,
    val totalRecord: Int?
)
