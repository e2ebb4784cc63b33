/*
 * Fixed catalogue of UTC offsets for a picker, each entry pairing a display label, the offset in
 * whole minutes and a representative region-style zone ID.
 */
package vn.pelrevex.domain.models

/**
 * offsetStr and offsetMinutes must agree: "UTC +05:45" is 5*60+45 = 345, and "UTC -02:30" is
 * -(2*60+30) = -150; name is a separate zone ID, not derived from either.
 */
data class AppTimeZone(val offsetStr: String, val offsetMinutes: Int, val name: String) {
    companion object {
        /**
         * Holds 36 entries: 23 from +00:00 up to +14:00, then 13 from -11:00 up to -01:00, so it
         * is not sorted by offsetMinutes overall; every offsetMinutes value is distinct, so it can
         * serve as a lookup key.
         */
        val timeZoneList = listOf(
            AppTimeZone("UTC +00:00", 0, "Atlantic/Azores"),
            AppTimeZone("UTC +01:00", 60, "Atlantic/Madeira"),
            AppTimeZone("UTC +02:00", 120, "Europe/Kaliningrad"),
            AppTimeZone("UTC +03:00", 180, "Europe/Kirov"),
            AppTimeZone("UTC +04:00", 240, "Europe/Samara"),
            AppTimeZone("UTC +04:30", 270, "Asia/Kabul"),
            AppTimeZone("UTC +05:00", 300, "Asia/Aqtau"),
            AppTimeZone("UTC +05:30", 330, "Asia/Kolkata"),
            AppTimeZone("UTC +05:45", 345, "Asia/Kathmandu"),
            AppTimeZone("UTC +06:00", 360, "Asia/Omsk"),
            AppTimeZone("UTC +06:30", 390, "Asia/Yangon"),
            AppTimeZone("UTC +07:00", 420, "Asia/Ho_Chi_Minh"),
            AppTimeZone("UTC +08:00", 480, "Asia/Hong_Kong"),
            AppTimeZone("UTC +08:45", 525, "Australia/Eucla"),
            AppTimeZone("UTC +09:00", 540, "Asia/Tokyo"),
            AppTimeZone("UTC +09:30", 570, "Australia/Adelaide"),
            AppTimeZone("UTC +10:00", 600, "Australia/Currie"),
            AppTimeZone("UTC +10:30", 630, "Australia/Lord_Howe"),
            AppTimeZone("UTC +11:00", 660, "Asia/Magadan"),
            AppTimeZone("UTC +12:00", 720, "Pacific/Auckland"),
            AppTimeZone("UTC +12:45", 765, "Pacific/Chatham"),
            AppTimeZone("UTC +13:00", 780, "Pacific/Enderbury"),
            AppTimeZone("UTC +14:00", 840, "Pacific/Kiritimati"),
            AppTimeZone("UTC -11:00", -660, "Pacific/Midway"),
            AppTimeZone("UTC -10:00", -600, "Pacific/Rarotonga"),
            AppTimeZone("UTC -09:30", -570, "Pacific/Marquesas"),
            AppTimeZone("UTC -09:00", -540, "Pacific/Gambier"),
            AppTimeZone("UTC -08:00", -480, "Pacific/Pitcairn"),
            AppTimeZone("UTC -07:00", -420, "America/Los_Angeles"),
            AppTimeZone("UTC -06:00", -360, "America/Belize"),
            AppTimeZone("UTC -05:00", -300, "America/Eirunepe"),
            AppTimeZone("UTC -04:00", -240, "America/Manaus"),
            AppTimeZone("UTC -03:00", -180, "America/Recife"),
            AppTimeZone("UTC -02:30", -150, "America/St_Johns"),
            AppTimeZone("UTC -02:00", -120, "America/Godthab"),
            AppTimeZone("UTC -01:00", -60, "Atlantic/Cape_Verde")
        )
    }
}
