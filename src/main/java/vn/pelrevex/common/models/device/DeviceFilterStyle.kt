/*
 * Decides which statuses a filter offers and in what order. The positions in these lists are what
 * DeviceFilterStatus indexes into.
 */
package vn.pelrevex.common.models.device

enum class DeviceFilterStyle(val style: String) {
    GENERAL("GENERAL"),
    GALAXY("GALAXY");

    fun getStatusList(): List<DeviceStatus> {
        return when (this) {
            GENERAL -> listOf(
                DeviceStatus.ALL,
                DeviceStatus.MOVING,
                DeviceStatus.STOPPED,
                DeviceStatus.LOST_GPS,
                DeviceStatus.LOST_GPRS,
                DeviceStatus.FAVORITE
            )

            // GALAXY shows LOST_SIGNAL in place of LOST_GPS, LOST_GPRS and FAVORITE.
            GALAXY -> {
                listOf(
                    DeviceStatus.ALL,
                    DeviceStatus.MOVING,
                    DeviceStatus.STOPPED,
                    DeviceStatus.LOST_SIGNAL
                )
            }
        }
    }
}
