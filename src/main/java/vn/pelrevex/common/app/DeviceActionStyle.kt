/*
 * Maps a stored integer id to a device action style, and gives ROUNDED_RECTANGLE for any unknown
 * id, such as 0.
 */
package vn.pelrevex.common.app

enum class DeviceActionStyle(val id: Int) {
    CIRCLE(1),
    ROUNDED_RECTANGLE(2);

    companion object {
        fun parseFromSetting(id: Int): DeviceActionStyle {
            return when (id) {
                1 -> CIRCLE
                2 -> ROUNDED_RECTANGLE
                else -> ROUNDED_RECTANGLE
            }
        }
    }
}
