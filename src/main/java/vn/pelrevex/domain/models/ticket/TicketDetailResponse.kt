/*
 * Response envelope carrying status, message fields and one optional Ticket result.
 */
package vn.pelrevex.domain.models.ticket

data class TicketDetailResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: Ticket?
)
