/*
 * Response envelope whose optional result wraps a ticket list and total.
 */
package vn.pelrevex.domain.models.ticket

data class TicketListResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: TicketResult?
)
