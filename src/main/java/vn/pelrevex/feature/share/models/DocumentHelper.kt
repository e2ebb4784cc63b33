/*
 * Sorts documents by the end date, which is a timestamp in seconds. It also maps filter keys to
 * statuses, and type ids to document types with their label and icon resources. A status comes
 * from checking the expired test before the expiring-soon test, and the result is mapped to a
 * color resource. A document with no end date has neither status and gets no color.
 */
package vn.pelrevex.feature.share.models

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.models.document.DocumentType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.views.filterView.FilterItem

class DocumentHelper {
    companion object {
        /**
         * Treats the timestamp as seconds and scales it to milliseconds. For example, 1000 becomes
         * Date(1000000). A null input returns null.
         */
        private fun toDateFromTimeStamp(ts: Long?): Date? {
            if (ts == null) return null
            var date: Date? = null
            try {
                date = Date(ts * 1000)
            } catch (e: Exception) {
            }

            return date
        }

        /**
         * Return true if document is expired soon.
         * Expired Soon is a date-time which between from date today to date today add 30.
         *
         * @param document Document
         * @return Boolean
         */
        fun isExpiredSoon(document: Document): Boolean {
            val dateFromTS = document.endDate ?: return false
            val date = toDateFromTimeStamp(dateFromTS) ?: return false

            val today = DateTimeHelper.getDaysAgo(0)
            val diff = date.time - today.time
            // TimeUnit.convert truncates toward zero, so 1.5 days becomes 1 and counts as expiring
            // soon. Likewise 30.9 days becomes 30 and counts, while 31 days does not. The
            // difference is measured from the value returned by DateTimeHelper.getDaysAgo(0).
            val diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            return diffDays in 1..30
        }

        /**
         * Return true if document is expired.
         *
         * @param document Document
         * @return Boolean
         */
        fun isExpired(document: Document): Boolean {
            val dateFromTS = document.endDate ?: return false
            val date = toDateFromTimeStamp(dateFromTS) ?: return false

            val today = DateTimeHelper.getDaysAgo(0)
            val diff = date.time - today.time
            val diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            // Because of truncation, an end date less than one full day ahead still counts as
            // expired. For example, 23 hours gives 0. This test (at most 0) and the expiring-soon
            // range (1 to 30) do not overlap for the same difference.
            return diffDays <= 0
        }

        /**
         * Get DocumentStatus from Filter item
         *
         * @param item FilterItem
         * @return DocumentStatus?
         */
        fun getStatusFromFilter(item: FilterItem): DocumentStatus? {
            // Uppercasing with Locale.ROOT makes the match ignore case and not depend on the
            // device locale. So "expired_soon" maps to EXPIRED_SOON, and any key that matches no
            // constant name gives null.
            return when (item.key.uppercase(Locale.ROOT)) {
                DocumentStatus.ALL.name -> DocumentStatus.ALL
                DocumentStatus.EXPIRED_SOON.name -> DocumentStatus.EXPIRED_SOON
                DocumentStatus.EXPIRED.name -> DocumentStatus.EXPIRED
                else -> null
            }
        }

        /**
         * The order matters. EXPIRED is tested first, and null means the end date is missing or
         * more than 30 days away.
         */
        private fun getStatus(document: Document): DocumentStatus? {
            return if (isExpired(document)) DocumentStatus.EXPIRED
            else if (isExpiredSoon(document)) DocumentStatus.EXPIRED_SOON
            else null
        }

        fun getStatusColor(document: Document): Int? {
            val status = getStatus(document) ?: return null
            return getStatusColor(status)
        }

        /**
         * ALL, or any status other than the two expiry states, has no color and returns null.
         */
        private fun getStatusColor(status: DocumentStatus): Int? {
            return when (status) {
                DocumentStatus.EXPIRED -> R.color.status_error
                DocumentStatus.EXPIRED_SOON -> R.color.status_alert
                else -> null
            }
        }

        fun getType(document: Document): DocumentType? {
            return getType(document.typeId)
        }

        /**
         * Get DocumentType by Id type of document.
         *
         * @param typeId Int?
         * @return DocumentType?
         */
        fun getType(typeId: Int?): DocumentType? {
            // Matches on each type's type field. A null or unknown id gives null, so callers must
            // handle a missing type before asking for resources.
            return when (typeId) {
                DocumentType.DRIVING_LICENSE.type -> DocumentType.DRIVING_LICENSE
                DocumentType.VEHICLE_REGISTRATION.type -> DocumentType.VEHICLE_REGISTRATION
                DocumentType.VEHICLE_INSURANCE.type -> DocumentType.VEHICLE_INSURANCE
                DocumentType.VEHICLE_BADGE.type -> DocumentType.VEHICLE_BADGE
                else -> null
            }
        }

        /**
         * Get TextId resource by type of document from resources
         *
         * @param type DocumentType
         * @return Int
         */
        fun getTextResourceIdByType(type: DocumentType): Int {
            // This when has no else branch. If a constant is added to DocumentType, this will not
            // compile until the new constant gets a label. The same holds for the icon mapping
            // below.
            return when (type) {
                DocumentType.DRIVING_LICENSE -> R.string.document_type_driving_license
                DocumentType.VEHICLE_REGISTRATION -> R.string.document_type_vehicle_registration
                DocumentType.VEHICLE_INSURANCE -> R.string.document_type_vehicle_insurance
                DocumentType.VEHICLE_BADGE -> R.string.document_type_vehicle_badge
            }
        }

        /**
         * Get DrawableId resource by type of document from resources
         *
         * @param type DocumentType
         * @return Int
         */
        fun getIconResourceIdByType(type: DocumentType): Int {
            return when (type) {
                DocumentType.DRIVING_LICENSE -> R.drawable.flaticon_driving_license
                DocumentType.VEHICLE_REGISTRATION -> R.drawable.flaticon_car_check
                DocumentType.VEHICLE_INSURANCE -> R.drawable.flaticon_health_care
                DocumentType.VEHICLE_BADGE -> R.drawable.flaticon_badge
            }
        }
    }
}
