/*
 * Two ticket kinds, each bound to an integer code, 0 or 1.
 */
package vn.pelrevex.domain.models.ticket

enum class TicketType(val value: Int) {
    NORMAL(0),
    STATIC(1),
}
