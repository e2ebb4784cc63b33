package vn.pelrevex.feature.share.models

import java.util.Date

import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.models.remind.ReminderType
import vn.pelrevex.feature.share.R

class ReminderHelper {
    companion object {
        /**
         * The timestamp is in seconds and is multiplied by 1000 for Date's milliseconds.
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
         * Get ReminderType from reminder object
         *
         * @param reminder
         * @return ReminderType?
         */
        fun getType(reminder: Reminder): ReminderType? {
            return getType(reminder.typeId)
        }

        /**
         * Get ReminderType from typeId
         *
         * @param typeId
         * @return ReminderType?
         */
        fun getType(typeId: Int?): ReminderType? {
            // Null or unknown ids return null, not NONE; NONE is returned only for its own type
            // id.
            return when (typeId) {
                ReminderType.NONE.type -> ReminderType.NONE
                ReminderType.OTHER.type -> ReminderType.OTHER
                ReminderType.MAINTENANCE.type -> ReminderType.MAINTENANCE
                else -> null
            }
        }

        /**
         * Get TextResource by ReminderType
         *
         * @param type ReminderType
         * @return Int
         */
        fun getTextResourceIdByType(type: ReminderType): Int {
            // No else branch, so a new ReminderType value will not compile until it is mapped
            // here.
            return when (type) {
                // NONE shows a dash placeholder instead of a type name.
                ReminderType.NONE -> R.string.common_dash
                ReminderType.OTHER -> R.string.reminder_type_other
                ReminderType.MAINTENANCE -> R.string.reminder_type_maintenance
            }
        }

        /**
         * Get DrawableId resource by type of reminder from resources
         *
         * @param type ReminderType
         * @return Int
         */
        fun getIconResourceIdByType(type: ReminderType): Int {
            // Only MAINTENANCE has its own icon; NONE and OTHER both use the bell clock.
            return when (type) {
                ReminderType.MAINTENANCE -> R.drawable.flaticon_maintenance
                else -> R.drawable.flaticon_bell_clock
            }
        }
    }
}
