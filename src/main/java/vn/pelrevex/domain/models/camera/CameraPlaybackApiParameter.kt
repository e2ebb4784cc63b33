/*
 * Mutable camera playback request parameters, carrying one channelId, a channelIds string and a
 * string start/end time range.
 */
package vn.pelrevex.domain.models.camera

data class CameraPlaybackApiParameter(
    var serverId: String = "",
    var terminalId: String = "",
    var channelId: String = "",
    var channelIds: String = "",
    var streamType: Int = 1,
    var storageType: Int = 1,
    var startTime: String = "",
    var endTime: String = "",
)
