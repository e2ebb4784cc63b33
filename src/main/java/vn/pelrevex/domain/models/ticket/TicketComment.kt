/*
 * Holds one ticket comment with its author, content, rating and attachments; only avatar is a var,
 * so it can be reassigned after construction.
 */
package vn.pelrevex.domain.models.ticket

import vn.pelrevex.domain.models.user.AvatarDetail

data class TicketComment(
    val id: String?,
    val ticketId: String?,
    val userName: String?,
    val userId: Int?,
    val content: String?,
    val createdTS: Int?,
    val rating: Int?,
    val type: Int?,
    val phone: String?,
    val email: String?,
    val attachmentUrls: List<TicketAttachment>?,
    var avatar: AvatarDetail?
) {
    fun isMe(profileId: String?) : Boolean {
        // Compares as text, so userId 42 matches profileId "42"; a null userId becomes "null" and
        // never equals a null profileId.
        return userId.toString() == profileId
    }
}
