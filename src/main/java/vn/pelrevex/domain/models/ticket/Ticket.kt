/*
 * Holds one support ticket with every field nullable, and derives two typed views from raw integer
 * codes: the status enum and a flag for ticket type 1.
 */
package vn.pelrevex.domain.models.ticket

data class Ticket(
    val id : String?,
    val userName : String?,
    val userId : Int?,
    val title : String?,
    val content : String?,
    val status : Int?,
    val createdTS : Int?,
    val updatedTS : Int?,
    val lastAnsweredBy : Int?,
    val lastAnsweredByName : String?,
    val lastAnsweredTS : Int?,
    val lastAnsweredMessage : String?,
    val assignee : Int?,
    val assigneeName : String?,
    val closedTS : Int?,
    val priority : Int?,
    val department : Int?,
    val rating : Int?,
    val feedback : String?,
    val feedbackTS : Int?,
    val phone : String?,
    val email : String?,
    val createdBy : Int?,
    val evict : Int?,
    val ticketType : Int?,
    val attachmentUrls : List<TicketAttachment>?
){
    /**
     * Maps the raw status code to the TicketStatus entry whose value equals it; a code no entry
     * matches, such as 99, yields NONE instead of failing.
     */
    val ticketStatus: TicketStatus get() {
        return when (status) {
            TicketStatus.NONE.value -> TicketStatus.NONE
            TicketStatus.OPEN.value -> TicketStatus.OPEN
            TicketStatus.ANSWERED.value -> TicketStatus.ANSWERED
            TicketStatus.PENDING.value -> TicketStatus.PENDING
            TicketStatus.CLOSE.value -> TicketStatus.CLOSE
            TicketStatus.CUSTOMER_REPLY.value -> TicketStatus.CUSTOMER_REPLY
            else -> TicketStatus.NONE
        }
    }

    /**
     * True only when ticketType is exactly 1; null or any other type gives false.
     */
    val isStatic: Boolean get() {
        return ticketType == 1
    }
}
