/*
 * Enumerates command kinds and pairs each with the string resource used to display it. The enum
 * holds only the resource id, not the text, so callers get a label by resolving labelResId through
 * Android resources.
 */
package vn.pelrevex.common.models

import vn.pelrevex.common.R

/**
 * Each constant carries the string resource id shown as its label.
 */
enum class CommandType(val labelResId: Int) {
    /**
     * Declaration order fixes each constant's ordinal and its position in values(), so inserting
     * or reordering constants changes any list order or stored value built on ordinals.
     */
    TURN_ON_ENGINE(R.string.command_turn_off_defence),
    TURN_OFF_ENGINE(R.string.command_turn_on_defence),
    LOCATION(R.string.command_location),
    TURN_OFF(R.string.command_turn_off),
    RESET(R.string.command_reset),
    VERSION(R.string.command_version),
    CHECKSWITCH(R.string.command_check_switch),
    /**
     * CHECKSWITCH and CHECK_SWITCH point at the same label resource, so a label alone cannot tell
     * them apart when mapping back to a constant.
     */
    CHECK_SWITCH(R.string.command_check_switch),
    TRACKING_INTERVAL(R.string.command_tracking_interval),
    ALARM(R.string.command_alarm),
    VIBRATION(R.string.command_vibration),
    UPDATE(R.string.command_update),
    SOS(R.string.command_sos),
    SET_SMS_CENTER(R.string.command_set_sms_center),
    STATIC_TIME_AUTO_LOCK(R.string.command_static_auto_lock),
    /**
     * These auto-lock constants differ here only by label resource; the enum stores no numeric
     * duration, so whatever a suffix stands for is not held in this type.
     */
    STATIC_TIME_AUTO_LOCK_150(R.string.command_static_auto_lock_150),
    STATIC_TIME_AUTO_LOCK_300(R.string.command_static_auto_lock_300),
    STATIC_TIME_AUTO_LOCK_600(R.string.command_static_auto_lock_600),
    STATIC_TIME_AUTO_LOCK_3H(R.string.command_static_auto_lock_3h),
    STATIC_TIME_AUTO_LOCK_OFF(R.string.command_static_auto_lock_off),
    INFO(R.string.command_info),
    TIME_ZONE(R.string.command_timezone_current),
    SET_TIME_ZONE(R.string.command_timezone_set),
    RESET_FACTORY(R.string.command_reset_factory),
    SET_BAUD_RATE_RS232(R.string.command_set_baud_rate),
    SET_SENSOR_UPDATE_INTERVAL(R.string.command_set_sensor_update_interval),
    READ_PERIPHERAL_STATUS(R.string.command_read_peripheral_status),
    VIEW_NVR(R.string.command_read_mdvr_connection_status),
    SET_VEHICLE_PLATE(R.string.command_set_vehicle_plate),
    SET_INTERVAL_CAPTURE_A(R.string.command_set_rs232_0_interval),
    SET_INTERVAL_CAPTURE_B(R.string.command_set_rs232_1_interval),
    CLOSE_CONNECTION(R.string.command_close_connection),
    SET_HOST(R.string.command_set_photo_server_host),
    EXSENSOR_DVR(R.string.command_set_dvr_channel),
    SERVER_PHOTO(R.string.command_set_photo_server_path)
}
