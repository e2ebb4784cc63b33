/*
 * Defines a fixed, ordered list of NotificationEvent entries that all start with the same delivery
 * flags: in-app on, email off and SMS off. Three private constants hold those flags, and TYPES
 * copies them into every entry. Each entry stores its type as a NotificationType constant name, so
 * NotificationHelper's upper-case name lookups resolve it back to the same constant.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.domain.models.notification.NotificationType

/**
 * Has no members of its own; TYPES is read through the companion object as
 * NotificationTypeHelper.TYPES.
 */
class NotificationTypeHelper {
    companion object {
        /**
         * Default flags copied into every entry of TYPES. Changing one here changes it for all
         * eighteen entries at once; as set, in-app delivery is the only channel that starts
         * enabled.
         */
        private const val defaultApp = true
        private const val defaultEmail = false
        private const val defaultSMS = false

        /**
         * Eighteen entries, built once when the companion object is first used and kept in this
         * order. The set is narrower than NotificationHelper's tables. OVER_SPEED is included but
         * OVERSPEED is not. Types such as DEVICE_ONLINE, SENSOR_CONNECTED or SMARTKEY_LOCKED,
         * which NotificationHelper can label, are absent, so a type appears in this list only if
         * an entry is added here. Each type string is the exact constant name, already upper-case,
         * so NotificationHelper's label and icon lookups match it directly instead of falling back
         * to NONE.
         */
        val TYPES = listOf(
            NotificationEvent(
                type = NotificationType.BATTERY_LOW.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.BATTERY_HIGH.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.EXTERNAL_POWER_HIGH.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.EXTERNAL_POWER_LOW.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.EXTERNAL_POWER_CUT.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.EXTERNAL_POWER_CONNECTED.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.SOS.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.SHOCK.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.GEOFENCE_IN.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.GEOFENCE_OUT.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.MOVING.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.DOOR_OPEN.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.DOOR_CLOSE.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.OVER_SPEED.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.STOP_OVERTIME.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.VIN_NUMBER_CHANGE.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.IGNITION_ON.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
            NotificationEvent(
                NotificationType.IGNITION_OFF.name,
                app = defaultApp,
                email = defaultEmail,
                sms = defaultSMS
            ),
        )
    }
}
