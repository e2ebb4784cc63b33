/*
 * Holds a played-back device's driver, icon, IMEI and sensor template list.
 */
package vn.pelrevex.domain.models.playback

import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.domain.models.sensor.SensorDetail

data class PlaybackDevice(
    val driver: VehicleDriver?,
    val sensorTemplate: List<SensorDetail>?,
    val icon: DeviceIcon?,
    val imei: String?,
) {
    /**
     * Read this instead of sensorTemplate to get an empty list rather than null.
     */
    val sensorTemplates: List<SensorDetail>
        get() {
            return sensorTemplate ?: emptyList()
        }
}
