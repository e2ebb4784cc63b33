/*
 * Playback parameters with a year/month/day date and begin/end seconds; only the ids can change
 * after construction.
 */
package vn.pelrevex.domain.models.camera

data class CameraPlaybackBabelApiParameter(
    var serverId: String = "",
    var channelId: String = "",
    var terminalId: String = "",
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
    val beginSecond: Int = 0,
    val endSecond: Int = 0
)
