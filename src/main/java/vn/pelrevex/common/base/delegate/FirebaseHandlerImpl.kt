/*
 * Maps a notice type name and key to a deep link built from a string-resource template, or returns
 * null when the type is not handled.
 */
package vn.pelrevex.common.base.delegate

import android.content.Context
import vn.pelrevex.common.R
import vn.pelrevex.domain.models.notice.NoticeType

class FirebaseHandlerImpl : FirebaseHandler {

    override fun buildDeepLink(context: Context, type: String, key: String, timestamp: String): String? {
        // Trimming and uppercasing lets input such as " gps " match GPS; a name with no match
        // leaves noticeType null.
        val normalizedType = type.trim().uppercase()
        val noticeType = NoticeType.entries.find { it.name == normalizedType }
        return when (noticeType) {
            NoticeType.COMMON,
            NoticeType.NOTICE,
            NoticeType.REMIND,
            NoticeType.TRANSACTION,
            NoticeType.DOCUMENT -> {
                val deepLink = context.resources.getString(R.string.deep_link_notice_event)
                deepLink.replace("{noticeKey}", key)
            }
            NoticeType.TICKET -> {
                val deepLink = context.resources.getString(R.string.deep_link_ticket_event)
                deepLink.replace("{ticketKey}", key)
            }
            NoticeType.GPS -> {
                // GPS links also carry the timestamp; replace leaves the template unchanged when a
                // placeholder is absent.
                val deepLink = context.resources.getString(R.string.deep_link_event)
                deepLink.replace("{notificationKey}", key)
                    .replace("{createdAtTs}", timestamp)
            }
            else -> {
                // Reached for an unmatched name and for any NoticeType not listed above.
                null
            }
        }
    }

}
