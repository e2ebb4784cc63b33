/*
 * Groups the playback routes of one time window with its from and end times.
 */
package vn.pelrevex.domain.models.playback

data class DeviceRouteDate(
    val timeFrom: String?,
    val timeEnd: String?,
    val routes: List<DeviceRoute> = emptyList()
)
