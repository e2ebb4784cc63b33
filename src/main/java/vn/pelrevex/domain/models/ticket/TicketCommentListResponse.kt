/*
 * Response envelope whose optional result wraps a list of ticket comments.
 */
package vn.pelrevex.domain.models.ticket

data class TicketCommentListResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: TicketCommentResult?
)
