/*
 * Binds the two comment author kinds to integer codes 1 and 2.
 */
package vn.pelrevex.domain.models.ticket

enum class TicketCommentType(val value: Int) {
    CLIENT(1),
    SUPPORT_TEAM(2)
}
