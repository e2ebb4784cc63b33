/*
 * Groups an optional device, its route dates and a summary; each may be null.
 */
package vn.pelrevex.domain.models.playback

data class PlaybackResult(
    val device : PlaybackDevice?,
    val routes : List<DeviceRouteDate>?,
    val summary : PlaybackSummary?
)
