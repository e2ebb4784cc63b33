/*
 * Builds a default ticket title and maps ticket statuses to label and color resources. The title
 * is "T_" followed by the compact date-time string from DateTimeHelper. NONE and any status not
 * listed share the empty label and the none color.
 */
package vn.pelrevex.feature.share.models

import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.ticket.TicketStatus
import vn.pelrevex.feature.share.R

class TicketHelper {
    companion object {
        /**
         * Get default title for new ticket
         *
         * @return String
         */
        fun getDefaultTitle(): String {
            return "T_" + DateTimeHelper.getCompactTodayDateTimeString()
        }

        /**
         * Get string resource by TicketStatus
         *
         * @param status TicketStatus
         * @return Int
         */
        fun getStringResourceIdByStatus(status: TicketStatus): Int {
            // The else branch makes any status not listed show the empty label, the same one NONE
            // uses. Each label matches the same status in the color mapping below.
            return when (status) {
                TicketStatus.NONE -> R.string.common_empty
                TicketStatus.OPEN -> R.string.ticket_status_open
                TicketStatus.ANSWERED -> R.string.ticket_status_answered
                TicketStatus.PENDING -> R.string.ticket_status_pending
                TicketStatus.CLOSE -> R.string.ticket_status_closed
                TicketStatus.CUSTOMER_REPLY -> R.string.ticket_status_customer_replied
                else -> R.string.common_empty
            }
        }

        /**
         * Get color resource by TicketStatus
         *
         * @param status TicketStatus
         * @return Int
         */
        fun getColorByStatus(status: TicketStatus): Int {
            // Colors follow the same case order as the labels, and any status not listed falls
            // back to the none color, just as NONE does.
            return when (status) {
                TicketStatus.NONE -> R.color.ticketNone
                TicketStatus.OPEN -> R.color.ticketOpen
                TicketStatus.ANSWERED -> R.color.ticketAnswered
                TicketStatus.PENDING -> R.color.ticketPending
                TicketStatus.CLOSE -> R.color.ticketClosed
                TicketStatus.CUSTOMER_REPLY -> R.color.ticketCustomerReplied
                else -> R.color.ticketNone
            }
        }
    }
}
