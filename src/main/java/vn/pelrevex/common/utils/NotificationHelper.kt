/*
 * Turns notification event type strings into Android resource IDs for display. For each type it
 * yields an icon colour, an icon drawable and a label string. It also gives weekday labels, a
 * default weekday selection list and a per-app-style filter for event types. Every type lookup
 * upper-cases the raw string and compares it with NotificationType constant names, so matching
 * ignores case. The public overloads for Notification, NotificationDetail and NotificationEvent
 * only pick out the type string and hand it to a private resolver, which maps the enum through a
 * when table. Nothing is stored between calls, so the functions can be called in any order.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppStyle
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.domain.models.notification.NotificationDetail
import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.domain.models.notification.NotificationType
import vn.pelrevex.domain.models.notification.ScheduleWeekday
import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect

/**
 * Has no members of its own; every function sits in the companion object and is called as
 * NotificationHelper.name(...).
 */
class NotificationHelper {
    companion object {
        /**
         * Picks a colour resource by testing the upper-cased type against two fixed groups in
         * turn. The first group gets notification_on. The second group and UNLOCK_UNAUTHORIZED get
         * notification_warning. Anything else, including NONE and unknown strings, gets
         * color_gray_dark. For example, "geofence_out" becomes "GEOFENCE_OUT", misses the first
         * group and returns notification_warning.
         */
        fun getIconColorByType(notification: Notification): Int {
            // A null type is replaced by the NONE name before upper-casing, so a missing type
            // matches neither group and ends on the grey fallback.
            val eventType = (notification.eventType ?: NotificationType.NONE.name)?.uppercase()
            if (
                eventType == NotificationType.TURN_OFF_ENGINE.name ||
                eventType == NotificationType.SMARTKEY_LOCKED.name ||
                eventType == NotificationType.IGNITION_ON.name ||
                eventType == NotificationType.GEOFENCE_IN.name ||
                eventType == NotificationType.DEVICE_ONLINE.name ||
                eventType == NotificationType.SENSOR_CONNECTED.name ||
                eventType == NotificationType.EXTERNAL_POWER_CONNECTED.name
            ) {
                return R.color.notification_on
            }
            if (
                eventType == NotificationType.TURN_ON_ENGINE.name ||
                eventType == NotificationType.SMARTKEY_UNLOCKED.name ||
                eventType == NotificationType.GEOFENCE_OUT.name ||
                eventType == NotificationType.EXTERNAL_POWER_CUT.name ||
                eventType == NotificationType.DEVICE_OFFLINE.name ||
                eventType == NotificationType.SENSOR_DISCONNECTED.name ||
                eventType == NotificationType.OVER_SPEED.name ||
                eventType == NotificationType.OVERSPEED.name
            ) {
                return R.color.notification_warning
            }
            // Returns the same warning colour as the group above, so moving this type into that
            // group would not change any result.
            if (eventType == NotificationType.UNLOCK_UNAUTHORIZED.name) {
                return R.color.notification_warning
            }
            return R.color.color_gray_dark
        }

        /**
         * Passes event?.type, so a detail with no event sends null and resolves to the NONE icon.
         */
        fun getIconResourceIdByEventType(notification: NotificationDetail): Int =
            getIconResourceIdByEventType(notification.event?.type)

        /**
         * Passes the raw eventType string unchanged; case and null handling happen in the private
         * overload below.
         */
        fun getIconResourceIdByEventType(notification: Notification): Int =
            getIconResourceIdByEventType(notification.eventType)

        /**
         * Upper-cases the string and searches every NotificationType constant for an equal name,
         * so "ignition_on" and "Ignition_On" both resolve to IGNITION_ON. A null or unmatched
         * string becomes NONE. The search walks values() on each call.
         */
        private fun getIconResourceIdByEventType(eventType: String?): Int {
            val notificationType =
                NotificationType.values()
                    .find { it.name == eventType?.uppercase().orEmpty() }
                    ?: NotificationType.NONE
            return getEventTypeIconResourceId(notificationType)
        }

        /**
         * Maps each type to a drawable, and several types share one, such as OVER_SPEED and
         * OVERSPEED, both DOOR_ types, or both IGNITION_ON and IGNITION_OFF. The icon alone
         * therefore does not tell these apart. The else branch returns ic_icons8_medium_risk for
         * any constant not listed; SOS, STOP_OVERTIME and the DEVICE_ attach and expire types use
         * that drawable too.
         */
        private fun getEventTypeIconResourceId(notificationType: NotificationType): Int {
            return when (notificationType) {
                NotificationType.BATTERY_LOW -> R.drawable.ic_icons8_low_battery
                NotificationType.EXTERNAL_POWER_CUT -> R.drawable.baseline_link_off_24
                NotificationType.EXTERNAL_POWER_CONNECTED -> R.drawable.baseline_link_24
                NotificationType.EXTERNAL_POWER_HIGH -> R.drawable.ic_icons8_medium_risk
                NotificationType.EXTERNAL_POWER_LOW -> R.drawable.ic_icons8_medium_risk
                NotificationType.EXTERNAL_POWER_WEAK -> R.drawable.ic_icons8_hibernate
                NotificationType.GEOFENCE_IN -> R.drawable.ic_icons8_import
                NotificationType.GEOFENCE_OUT -> R.drawable.ic_icons8_export
                NotificationType.SENSOR_DISCONNECTED -> R.drawable.baseline_link_off_24
                NotificationType.SENSOR_CONNECTED -> R.drawable.baseline_link_24
                NotificationType.SENSOR_MIN -> R.drawable.outline_info_24
                NotificationType.SENSOR_MAX -> R.drawable.outline_info_24
                NotificationType.TURN_ON_ENGINE -> R.drawable.outline_shield_24
                NotificationType.TURN_OFF_ENGINE -> R.drawable.outline_shield_24
                NotificationType.IGNITION_ON -> R.drawable.ic_ignition_status
                NotificationType.IGNITION_OFF -> R.drawable.ic_ignition_status
                NotificationType.IGNITION_STOP -> R.drawable.outline_info_24 // TODO: create an icon for this
                NotificationType.VIN_NUMBER_CHANGE -> R.drawable.outline_info_24 // TODO: create an icon for this
                NotificationType.OVER_SPEED -> R.drawable.icons8_speed_new
                NotificationType.OVERSPEED -> R.drawable.icons8_speed_new
                NotificationType.STOP_OVERTIME -> R.drawable.ic_icons8_medium_risk
                NotificationType.MOVING -> R.drawable.outline_moving_24
                NotificationType.DOOR_OPEN -> R.drawable.flaticon_car_door
                NotificationType.DOOR_CLOSE -> R.drawable.flaticon_car_door
                NotificationType.BATTERY_HIGH -> R.drawable.outline_info_24 // TODO: create an icon for this
                NotificationType.SOS -> R.drawable.ic_icons8_medium_risk
                NotificationType.SHOCK -> R.drawable.ic_icons8_flash_on
                NotificationType.FUEL_ADD -> R.drawable.outline_info_24 // TODO: create an icon for this
                NotificationType.FUEL_LEAK -> R.drawable.ic_icons8_medium_risk // TODO: create an icon for this
                NotificationType.ENTER_LOST_GPS -> R.drawable.flaticon_satellite
                NotificationType.EXIT_LOST_GPS -> R.drawable.outline_info_24 // TODO: create an icon for this
                NotificationType.DEVICE_ONLINE -> R.drawable.outline_check_circle_24 // TODO: check icon accuracy
                NotificationType.DEVICE_OFFLINE -> R.drawable.outline_remove_circle_outline_24 // TODO: check icon accuracy
                NotificationType.DEVICE_ATTACHED -> R.drawable.ic_icons8_medium_risk // TODO: check icon accuracy
                NotificationType.DEVICE_UNATTACHED -> R.drawable.ic_icons8_medium_risk // TODO: check icon accuracy
                NotificationType.DEVICE_EXPIRE -> R.drawable.ic_icons8_medium_risk // TODO: check icon accuracy
                NotificationType.UNLOCK_UNAUTHORIZED -> R.drawable.ic_outline_lock_open_24
                NotificationType.SMARTKEY_LOCKED -> R.drawable.outline_shield_24 // TODO: check icon accuracy
                NotificationType.SMARTKEY_UNLOCKED -> R.drawable.outline_shield_24 // TODO: check icon accuracy
                // Unknown strings arrive here as NONE, so they show outline_info_24 rather than
                // the else icon; the else branch is reached only by enum constants missing from
                // this table.
                NotificationType.NONE -> R.drawable.outline_info_24 // TODO: Find or draw a new icon for this event type
                NotificationType.OPEN_COVER -> R.drawable.ic_icons8_medium_risk // TODO: check icon accuracy
                NotificationType.FORGOT_IGNITION -> R.drawable.ic_ignition_status // TODO: check icon accuracy
                else -> R.drawable.ic_icons8_medium_risk // TODO: find or draw a new icon for this event type
            }
        }

        /**
         * Three public overloads feed one when table. Notification passes eventType,
         * NotificationDetail passes event?.type, and NotificationEvent runs the same name lookup
         * inline.
         */
        fun getEventTypeStringResourceId(notification: Notification): Int =
            getEventTypeStringResourceId(notification.eventType)
        fun getEventTypeStringResourceId(notification: NotificationDetail): Int =
            getEventTypeStringResourceId(notification.event?.type)
        private fun getEventTypeStringResourceId(eventType: String?): Int {
            // Unknown event types fall back to NONE
            val notificationType =
                NotificationType.values()
                    .find { it.name == eventType?.uppercase().orEmpty() }
                    ?: NotificationType.NONE
            return getEventTypeStringResourceId(notificationType)
        }
        /**
         * Repeats the lookup of the private String overload inline rather than calling it. A
         * change to the matching rule has to be made here as well as in both private String
         * resolvers.
         */
        fun getEventTypeStringResourceId(event: NotificationEvent): Int =
            getEventTypeStringResourceId(
                NotificationType.values()
                    .find { it.name == event.type?.uppercase().orEmpty() }
                    ?: NotificationType.NONE
            )

        /**
         * Returns a label string per type. OVER_SPEED and OVERSPEED share
         * notification_type_overspeed. NONE and any constant not listed both return
         * notification_type_none, so an unrecognised type shows the same label as NONE.
         */
        private fun getEventTypeStringResourceId(notificationType: NotificationType): Int {
            return when (notificationType) {
                NotificationType.NONE -> R.string.notification_type_none
                NotificationType.BATTERY_LOW -> R.string.notification_type_batteryLow
                NotificationType.EXTERNAL_POWER_CUT -> R.string.notification_type_externalPowerCut
                NotificationType.EXTERNAL_POWER_CONNECTED -> R.string.notification_type_externalPowerConnected
                NotificationType.EXTERNAL_POWER_HIGH -> R.string.notification_type_externalPowerHigh
                NotificationType.EXTERNAL_POWER_LOW -> R.string.notification_type_externalPowerLow
                NotificationType.EXTERNAL_POWER_WEAK -> R.string.notification_type_externalPowerWeak
                NotificationType.GEOFENCE_IN -> R.string.notification_type_geofeneIn
                NotificationType.GEOFENCE_OUT -> R.string.notification_type_geofenceOut
                NotificationType.SENSOR_DISCONNECTED -> R.string.notification_type_sensor_disconnected
                NotificationType.SENSOR_CONNECTED -> R.string.notification_type_sensor_connected
                NotificationType.SENSOR_MIN -> R.string.notification_type_sensor_min
                NotificationType.SENSOR_MAX -> R.string.notification_type_sensor_max
                NotificationType.TURN_ON_ENGINE -> R.string.notification_type_engineOn
                NotificationType.TURN_OFF_ENGINE -> R.string.notification_type_engineOff
                NotificationType.IGNITION_ON -> R.string.notification_type_ignitionOn
                NotificationType.IGNITION_OFF -> R.string.notification_type_ignitionOff
                NotificationType.OVER_SPEED -> R.string.notification_type_overspeed
                NotificationType.OVERSPEED -> R.string.notification_type_overspeed
                NotificationType.STOP_OVERTIME -> R.string.notification_type_stopOverTime
                NotificationType.MOVING -> R.string.notification_type_moving
                NotificationType.DOOR_OPEN -> R.string.notification_type_doorOpen
                NotificationType.DOOR_CLOSE -> R.string.notification_type_doorClose
                NotificationType.BATTERY_HIGH -> R.string.notification_type_batteryHigh
                NotificationType.SOS -> R.string.notification_type_sos
                NotificationType.SHOCK -> R.string.notification_type_shock
                NotificationType.FUEL_ADD -> R.string.notification_type_fuel_add
                NotificationType.FUEL_LEAK -> R.string.notification_type_fuel_leak
                NotificationType.DEVICE_ONLINE -> R.string.notification_type_device_online
                NotificationType.DEVICE_OFFLINE -> R.string.notification_type_device_offline
                NotificationType.DEVICE_ATTACHED -> R.string.notification_type_device_attached
                NotificationType.DEVICE_UNATTACHED -> R.string.notification_type_device_unattached
                NotificationType.DEVICE_EXPIRE -> R.string.notification_type_device_expired
                NotificationType.ENTER_LOST_GPS -> R.string.notification_type_lost_gps_enter
                NotificationType.EXIT_LOST_GPS -> R.string.notification_type_lost_gps_exit
                NotificationType.IGNITION_STOP -> R.string.notification_type_ignitionStop
                NotificationType.VIN_NUMBER_CHANGE -> R.string.notification_type_vinNumberChange
                NotificationType.UNLOCK_UNAUTHORIZED -> R.string.notification_type_unauthorized_unlock
                NotificationType.SMARTKEY_LOCKED -> R.string.notification_type_smartkey_locked
                NotificationType.SMARTKEY_UNLOCKED -> R.string.notification_type_smartkey_unlocked
                NotificationType.OPEN_COVER -> R.string.notification_type_open_cover
                NotificationType.FORGOT_IGNITION -> R.string.notification_type_forgot_ignition
                else -> R.string.notification_type_none
            }
        }

        /**
         * Maps each of the seven listed weekday constants to its label; the else branch returns
         * common_empty for any constant not listed.
         */
        fun getWeekDayNameResourceId(weekday: ScheduleWeekday): Int {
            return when (weekday) {
                ScheduleWeekday.monday -> R.string.weekday_monday
                ScheduleWeekday.tuesday -> R.string.weekday_tuesday
                ScheduleWeekday.wednesday -> R.string.weekday_wednesday
                ScheduleWeekday.thursday -> R.string.weekday_thursday
                ScheduleWeekday.friday -> R.string.weekday_friday
                ScheduleWeekday.saturday -> R.string.weekday_saturday
                ScheduleWeekday.sunday -> R.string.weekday_sunday
                else -> R.string.common_empty
            }
        }

        /**
         * Builds a new list with one ScheduleWeekdaySelect per ScheduleWeekday constant, in
         * declaration order, each with isEnabled false. Each call returns a fresh list, so editing
         * one result does not affect later calls.
         */
        fun getDefaultScheduleWeekdaySelectList(): List<ScheduleWeekdaySelect> {
            return ScheduleWeekday.values().map {
                ScheduleWeekdaySelect(
                    weekday = it,
                    isEnabled = false
                )
            }
        }

        /**
         * Decides whether an event type is allowed under the current app style, matching the name
         * case-insensitively. An unmatched string returns true before the style is read, so
         * unknown types are allowed under every style. Outside GALAXY every known type returns
         * true. Under GALAXY the twelve types listed below return false and all others return
         * true. For example, "fuel_add" under GALAXY resolves to FUEL_ADD and returns false; under
         * another style it returns true.
         */
        fun isEnabledByAppStyle(eventType: String): Boolean {
            val notificationType =
                NotificationType.values()
                    .find { it.name == eventType.uppercase() } ?: return true
            // The style is fetched on each call rather than kept here, so the result follows
            // whatever getAppStyle() returns at call time.
            if (ThemeHelper.getAppStyle() != AppStyle.GALAXY)
                return true

            // Only reached for known types under GALAXY; adding a type to this group hides it for
            // that style alone.
            return when (notificationType) {
                NotificationType.IGNITION_ON,
                NotificationType.IGNITION_OFF,
                NotificationType.EXTERNAL_POWER_HIGH,
                NotificationType.EXTERNAL_POWER_LOW,
                NotificationType.EXTERNAL_POWER_WEAK,
                NotificationType.VIN_NUMBER_CHANGE,
                NotificationType.DEVICE_ATTACHED,
                NotificationType.DEVICE_UNATTACHED,
                NotificationType.SENSOR_MIN,
                NotificationType.SENSOR_MAX,
                NotificationType.FUEL_ADD,
                NotificationType.DEVICE_EXPIRE -> false

                else -> true
            }
        }
    }

}
