/*
 * Pairs a nullable comment list with a separate, nullable totalRecord count.
 */
package vn.pelrevex.domain.models.ticket

data class TicketCommentResult(
    val content: List<TicketComment>?,
    val totalRecord: Int?
)
