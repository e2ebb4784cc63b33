/*
 * Names every account and report menu entry with a string code and maps each one to a drawable
 * icon and a string label. Both mappings are getters, so they run their when again on every read.
 * Each when has an else branch, so a constant with no branch of its own still compiles and gets a
 * shared fallback icon or label. Callers hold the constant, for example in AppMenu, and read its
 * icon and label when they draw it.
 */
package vn.pelrevex.common.models.menu

import vn.pelrevex.common.R

/**
 * type is a string separate from the constant name and is not used by either mapping below.
 */
enum class MenuType(val type: String) {
    ACCOUNT_BUSINESS("ACCOUNT_BUSINESS"),
    ACCOUNT_LANDMARK("ACCOUNT_LANDMARK"),
    ACCOUNT_FENCE("ACCOUNT_FENCE"),
    ACCOUNT_FEEDBACK("ACCOUNT_FEEDBACK"),
    ACCOUNT_RATE("ACCOUNT_RATE"),
    ACCOUNT_SHARE("ACCOUNT_SHARE"),
    ACCOUNT_DOCUMENT("ACCOUNT_DOCUMENT"),
    ACCOUNT_REMINDER("ACCOUNT_REMINDER"),
    ACCOUNT_NOTICE("ACCOUNT_NOTICE"),
    ACCOUNT_SETTING("ACCOUNT_SETTING"),
    ACCOUNT_CHANGE_PASSWORD("ACCOUNT_CHANGE_PASSWORD"),
    ACCOUNT_LINK_EMAIL("ACCOUNT_LINK_EMAIL"),
    ACCOUNT_CHANGE_USERNAME("ACCOUNT_CHANGE_USERNAME"),
    ACCOUNT_TICKET("ACCOUNT_TICKET"),
    ACCOUNT_CONTACT_SUPPLIER("ACCOUNT_CONTACT_SUPPLIER"),
    ACCOUNT_REPORT("ACCOUNT_REPORT"),
    REPORT_SUMMARY_BY_DAYS("REPORT_SUMMARY_BY_DAYS"),
    REPORT_CHART_FUEL("CHART_FUEL"),
    REPORT_CHART_TEMPERATURE("REPORT_CHART_TEMPERATURE"),
    REPORT_CHART_SPEED("REPORT_CHART_TEMPERATURE"),
    REPORT_MOVEMENT_TRIPS("REPORT_MOVEMENT_TRIPS"),
    REPORT_MOVEMENT_TRIP_DETAIL("REPORT_MOVEMENT_TRIP_DETAIL"),
    REPORT_CAMERA_PHOTOS("REPORT_CAMERA_PHOTOS"),
    REPORT_CAMERA_PLAYBACK("REPORT_CAMERA_PLAYBACK");

    /**
     * ACCOUNT_NOTICE, ACCOUNT_LINK_EMAIL, ACCOUNT_CHANGE_USERNAME and ACCOUNT_REPORT have no
     * branch here, so they fall to the else and show icon_other.
     */
    val iconResourceId: Int
        get() {
            return when (this) {
                ACCOUNT_BUSINESS -> R.drawable.ic_outline_storefront_24
                ACCOUNT_LANDMARK -> R.drawable.flaticon_pin_drop_nice
                ACCOUNT_FENCE -> R.drawable.flaticon_pentagon
                ACCOUNT_DOCUMENT -> R.drawable.flaticon_document
                ACCOUNT_REMINDER -> R.drawable.flaticon_bell_clock
                ACCOUNT_SETTING -> R.drawable.flaticon_setting_nice
                // ACCOUNT_FEEDBACK and ACCOUNT_TICKET use the same drawable, so their rows can be
                // told apart only by their labels.
                ACCOUNT_FEEDBACK -> R.drawable.flaticon_message_ticket
                ACCOUNT_RATE -> R.drawable.flaticon_rate
                ACCOUNT_SHARE -> R.drawable.flaticon_share
                ACCOUNT_CHANGE_PASSWORD -> R.drawable.ic_outline_lock_reset_24
                ACCOUNT_TICKET -> R.drawable.flaticon_message_ticket
                ACCOUNT_CONTACT_SUPPLIER -> R.drawable.flaticon_phone_call

                // Each REPORT_ constant has its own branch here and in nameResourceId, so none of
                // them reaches the else.
                REPORT_SUMMARY_BY_DAYS -> R.drawable.report_svgrepo_com
                REPORT_CHART_FUEL -> R.drawable.icons8_gas_station
                REPORT_CHART_TEMPERATURE -> R.drawable.icons8_temperature
                REPORT_CHART_SPEED -> R.drawable.icons8_speed_new
                REPORT_MOVEMENT_TRIPS -> R.drawable.ic_route_svgrepo_com
                REPORT_MOVEMENT_TRIP_DETAIL -> R.drawable.ic_icons8_marker
                REPORT_CAMERA_PHOTOS -> R.drawable.icons8_camera
                REPORT_CAMERA_PLAYBACK -> R.drawable.icons8_video
                else -> R.drawable.icon_other
            }
        }


    /**
     * Covers the same constants as iconResourceId; the same four account entries with no branch
     * fall to the else and resolve to R.string.common_empty.
     */
    val nameResourceId: Int
        get() = when (this) {
            ACCOUNT_BUSINESS -> R.string.account_business
            ACCOUNT_LANDMARK -> R.string.account_landmark
            ACCOUNT_FENCE -> R.string.account_geofence
            ACCOUNT_DOCUMENT -> R.string.account_document
            ACCOUNT_REMINDER -> R.string.account_reminder
            // ACCOUNT_SETTING takes its label from account_general, not from a string with
            // "setting" in its name.
            ACCOUNT_SETTING -> R.string.account_general
            ACCOUNT_FEEDBACK -> R.string.account_feedback
            ACCOUNT_RATE -> R.string.account_rate
            ACCOUNT_SHARE -> R.string.account_share
            ACCOUNT_CHANGE_PASSWORD -> R.string.account_setting_change_password
            ACCOUNT_TICKET -> R.string.account_ticket
            ACCOUNT_CONTACT_SUPPLIER -> R.string.account_contact_supplier

            REPORT_SUMMARY_BY_DAYS -> R.string.report_summary_by_days
            REPORT_CHART_FUEL -> R.string.menu_reports_chart_fuel
            REPORT_CHART_TEMPERATURE -> R.string.menu_reports_chart_temperature
            // REPORT_CHART_SPEED takes its label from a movement string, while the other two
            // charts use chart strings.
            REPORT_CHART_SPEED -> R.string.menu_reports_movement_speed
            REPORT_MOVEMENT_TRIPS -> R.string.menu_reports_movement_trips
            REPORT_MOVEMENT_TRIP_DETAIL -> R.string.menu_reports_movement_trip_detail
            REPORT_CAMERA_PHOTOS -> R.string.menu_reports_camera_photos
            REPORT_CAMERA_PLAYBACK -> R.string.menu_reports_camera_playback
            else -> R.string.common_empty
        }
}
