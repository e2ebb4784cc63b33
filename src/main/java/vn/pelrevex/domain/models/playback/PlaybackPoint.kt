/*
 * Pairs a location with an optional stop flag and its stop route.
 */
package vn.pelrevex.domain.models.playback

data class PlaybackPoint(
    var location: DevicePoint?,
    val isStopPoint: Boolean? = false,
    val stopRoute: DeviceRoute?
)
