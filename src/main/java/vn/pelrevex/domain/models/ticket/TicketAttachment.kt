/*
 * Holds one ticket attachment's name and URL, both nullable.
 */
package vn.pelrevex.domain.models.ticket

data class TicketAttachment(
    val name: String?,
    val url: String?
)
