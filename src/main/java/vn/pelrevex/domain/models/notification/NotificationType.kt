/*
 * Lists notification kinds, each paired with the string kept in type. Code that turns incoming
 * strings into constants must compare against type, not the constant name, because the two can
 * differ beyond letter case, as with the sensor entries. No lookup helper is declared here, so
 * callers do that matching themselves.
 */
package vn.pelrevex.domain.models.notification

enum class NotificationType(val type: String) {
    /**
     * NONE is a constant in its own right with the string "none", not a null value.
     */
    NONE("none"),
    BATTERY_LOW("battery_low"),
    BATTERY_HIGH("battery_high"),
    EXTERNAL_POWER_HIGH("external_power_high"),
    EXTERNAL_POWER_LOW("external_power_low"),
    EXTERNAL_POWER_CUT("external_power_cut"),
    EXTERNAL_POWER_CONNECTED("external_power_connected"),
    SOS("sos"),
    SHOCK("shock"),
    GEOFENCE_IN("geofence_in"),
    GEOFENCE_OUT("geofence_out"),
    MOVING("moving"),
    DOOR_OPEN("door_open"),
    DOOR_CLOSE("door_close"),
    OVER_SPEED("over_speed"),

    /**
     * OVERSPEED and OVER_SPEED are separate constants: "overspeed" and "over_speed" each map to
     * their own entry.
     */
    OVERSPEED("overspeed"),
    STOP_OVERTIME("stop_overtime"),
    VIN_NUMBER_CHANGE("vin_number_change"),
    IGNITION_STOP("ignition_stop"),
    IGNITION_ON("ignition_on"),
    IGNITION_OFF("ignition_off"),
    EXTERNAL_POWER_WEAK("external_power_weak"),
    TURN_ON_ENGINE("turn_on_engine"),
    TURN_OFF_ENGINE("turn_off_engine"),

    // sensor
    SENSOR_MIN("senser_min"),
    SENSOR_MAX("senser_max"),
    FUEL_ADD("fuel_add"),
    FUEL_LEAK("fuel_leak"),
    SENSOR_DISCONNECTED("sensor_disconnected"),
    SENSOR_CONNECTED("sensor_connected"),

    ENTER_LOST_GPS("enter_lost_gps"),
    EXIT_LOST_GPS("exit_lost_gps"),
    DEVICE_ONLINE("device_online"),
    DEVICE_OFFLINE("device_offline"),
    DEVICE_ATTACHED("device_attached"),
    DEVICE_UNATTACHED("device_unattached"),
    DEVICE_EXPIRE("device_expire"),

    UNLOCK_UNAUTHORIZED("unlock_unauthorized"),
    SMARTKEY_LOCKED("smartkey_locked"),
    SMARTKEY_UNLOCKED("smartkey_unlocked"),
    OPEN_COVER("open_cover"),
    FORGOT_IGNITION("forgot_ignition")
}
