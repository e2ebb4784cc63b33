/*
 * Picks a drawable for each notice type. GPS and TRANSACTION share the notification icon, REMIND
 * and DOCUMENT each have their own icon, and COMMON and any type not listed fall back to the
 * loudspeaker icon.
 */
package vn.pelrevex.feature.share.models

import vn.pelrevex.domain.models.notice.NoticeType
import vn.pelrevex.feature.share.R

class NoticeHelper {
    companion object {

        /**
         * Get DrawableId resource by type of notice from resources
         *
         * @param type NoticeType
         * @return Int
         */
        fun getIconResourceIdByType(type: NoticeType): Int {
            return when (type) {
                NoticeType.GPS -> R.drawable.flaticon_notification
                NoticeType.TRANSACTION -> R.drawable.flaticon_notification
                NoticeType.COMMON -> R.drawable.flaticon_loudspeaker
                NoticeType.REMIND -> R.drawable.flaticon_bell_clock
                NoticeType.DOCUMENT -> R.drawable.flaticon_document
                else -> R.drawable.flaticon_loudspeaker
            }
        }
    }
}
