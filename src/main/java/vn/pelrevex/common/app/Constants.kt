/*
 * Collects application-wide values in a companion object: API base URLs, Intent extra keys,
 * activity request codes, map defaults, timer periods and polyline widths. Most are const values,
 * which the compiler inlines into call sites, so changing one means recompiling its users. The
 * LatLng defaults cannot be const and are exposed to Java as static fields instead.
 */
package vn.pelrevex.common.app

import com.google.android.gms.maps.model.LatLng

/**
 * Constants for the application.
 */
class Constants {

    companion object {
        const val APP_TYPE = 1
        /**
         * As a const Boolean, this is inlined at compile time wherever it is read.
         */
        const val DEBUG = true

        /**
         * URL SERVER
         */
        const val BASE_URL = "https://gps.fleet-alpha.example/api/"
        const val BASE_URL_PROD = "https://gps.fleet-beta.example/api/"
        const val BASE_URL_BETA = "https://beta.fleet-beta.example/api/"

        /**Intent constants*/
        const val INTENT_DEVICE = "INTENT_DEVICE_DETAIL"
        const val INTENT_BUSINESS = "INTENT_BUSINESS"
        const val INTENT_VEHICLE_INFO = "INTENT_VEHICLE_INFO"
        const val INTENT_USER_ID = "INTENT_USER_ID"
        const val INTENT_DEVICE_ID = "INTENT_DEVICE_ID"
        const val INTENT_DATA_LOG_SELECTED = "INTENT_DATA_LOG_SELECTED"
        const val INTENT_SEARCH_DEVICE_SELECTED = "INTENT_SEARCH_DEVICE_SELECTED"
        const val INTENT_LOGIN_ISAUTO = "INTENT_LOGIN_ISAUTO"
        const val INTENT_DATETIME_PICKER = "INTENT_DATETIME_PICKER"
        const val INTENT_CODE_SCAN_RESULT = "INTENT_CODE_SCAN_RESULT"
        const val INTENT_LOGIN_ACCOUNT = "INTENT_LOGIN_ACCOUNT"
        const val INTENT_LOGIN_IS_SIGN_OUT = "INTENT_LOGIN_IS_SIGN_OUT"
        const val INTENT_ITEM_INT = "INTENT_ITEM_INT"
        const val INTENT_ITEM_STRING = "INTENT_ITEM_STRING"
        const val INTENT_ITEM_LIST = "INTENT_ITEM_LIST"
        const val INTENT_DEVICE_DETAIL = "INTENT_DEVICE_DETAIL"
        const val INTENT_NOTIFICATION_DETAIL = "INTENT_NOTIFICATION_DETAIL"
        const val INTENT_NOTIFICATION_SETTINGS = "INTENT_NOTIFICATION_SETTINGS"
        const val INTENT_NOTIFICATION_OPTIONS = "INTENT_NOTIFICATION_OPTIONS"
        const val INTENT_USER_SETTINGS = "INTENT_USER_SETTINGS"
        const val INTENT_DATETIME_RANGE = "INTENT_DATETIME_RANGE"
        const val INTENT_USER_TREE = "INTENT_USER_TREE"
        const val INTENT_NOTICE_DETAIL = "INTENT_NOTICE_DETAIL"
        const val INTENT_USER_TREE_SELECTED = "INTENT_USER_TREE_SELECTED"
        const val INTENT_DEVICE_UPDATE = "INTENT_DEVICE_UPDATE"
        const val INTENT_COMMAND_DETAIL = "INTENT_COMMAND_DETAIL"
        const val INTENT_COMMAND_TEMPLATE = "INTENT_COMMAND_TEMPLATE"
        const val INTENT_PHOTO_DETAIL = "INTENT_PHOTO_DETAIL"
        const val INTENT_MDVR_ACTIVE_INDEX = "INTENT_MDVR_ACTIVE_INDEX"
        const val INTENT_LANDMARK_DETAIL = "INTENT_LANDMARK_DETAIL"
        const val INTENT_FENCE_DETAIL = "INTENT_FENCE_DETAIL"
        const val INTENT_PHOTO_LIST = "INTENT_PHOTO_LIST"
        const val INTENT_PHOTO_ID = "INTENT_PHOTO_ID"
        const val INTENT_DEVICE_LIST = "INTENT_DEVICE_LIST"
        const val INTENT_USER_PROFILE = "INTENT_USER_PROFILE"
        const val INTENT_ORIENTATION = "INTENT_ORIENTATION"
        const val INTENT_MDVR_ID = "INTENT_MDVR_ID"
        const val INTENT_COMMAND_TYPE_DETAIL = "INTENT_COMMAND_TYPE_DETAIL"
        const val INTENT_FUEL_CHANGE_DETAIL = "INTENT_FUEL_CHANGE_DETAIL"
        const val INTENT_MDVR_RECORD_FILE = "INTENT_MDVR_RECORD_FILE"
        const val INTENT_MDVR_RECORD_FILE_LIST = "INTENT_MDVR_RECORD_FILE_LIST"
        const val INTENT_MDVR_RECORD_WRAPPER = "INTENT_MDVR_RECORD_WRAPPER"

        /** Request codes constants*/
        const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
        const val LOGIN_SWITCH_ACCOUNT_REQUEST_CODE = 3
        const val QR_BAR_CODE_SCAN_REQUEST_CODE = 4

        /** Specific Defaut values */
        @JvmField val MAP_LOCATION_DEFAULT = LatLng(20.993034, 105.788551)
        @JvmField val MAP_LOCATION_ZERO = LatLng(0.0, 0.0) //Vị trí khi chưa xác định được
        /**
         * PulseMarkerView divides by BaseMarkerView.DEFAULT_REFERENCE_ZOOM rather than this constant,
         * so changing this value does not change the pulse zoom ratio.
         */
        const val MAP_ZOOM_DEFAULT_LEVEL = 17.0F
        const val MAP_PADDING_DEFAULT = 100 //pixel
        const val REQUEST_TIMEOUT_DURATION = 10 //seconds
        const val PASSWORD_DEFAULT = "<DEFAULT_PASSWORD>"
        const val DEVICE_LIST_ICON_DISPLAY_MODE = 0
        /**
         * With a 1000 ms tick and a 10000 ms interval, each data refresh cycle spans ten GUI
         * ticks.
         */
        const val TIMER_DEVICE_LIST_TICK = 1000L //Thời gian lặp lại mỗi TICK cập nhật GUI, đơn vị mili giây
        const val TIMER_DEVICE_LIST_INTERVAL = 10000L //Thời gian vòng lặp cập nhật dữ liệu, đơn vị mili giây
        const val FCM_VERSION = 1
        /**
         * The L suffix makes this a Long, so it can be used in Long date arithmetic without
         * conversion.
         */
        const val MAXIMUM_REMAINING_SERVICE_DAYS = 31L // Số ngày còn lại trong dịch vụ tối đa

        const val MAP_MARKER_ANIMATION_DURATION = 5000L

        const val DEVICE_GROUP_DEFAULT_ID = 0 // Nhóm xe mặc định

        /**
         * The widths go up from small to big, and the replay width of 6 falls between small and
         * medium.
         */
        const val POLYLINE_WIDTH_SMALL = 5.0F
        const val POLYLINE_WIDTH_MEDIUM = 8.0F
        const val POLYLINE_WIDTH_BIG = 12.0F
        const val POLYLINE_REPLAY_WIDTH = 6.0F

        fun getMAP_LOCATION_DEFAULT(): LatLng {
            return MAP_LOCATION_DEFAULT
        }

        fun getMAP_LOCATION_ZERO(): LatLng{
            return MAP_LOCATION_ZERO
        }
    }
}
