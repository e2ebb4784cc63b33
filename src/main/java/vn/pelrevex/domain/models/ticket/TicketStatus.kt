/*
 * Six ticket states, each bound to an integer code from 0 through 5.
 */
package vn.pelrevex.domain.models.ticket

enum class TicketStatus(val value: Int) {
    NONE(0),
    OPEN(1),
    ANSWERED(2),
    PENDING(3),
    CLOSE(4),
    CUSTOMER_REPLY(5),
}
