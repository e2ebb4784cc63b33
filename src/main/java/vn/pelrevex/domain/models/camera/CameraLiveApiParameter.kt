/*
 * Mutable live-camera request parameters; each field has a default, so callers override only some.
 */
package vn.pelrevex.domain.models.camera

data class CameraLiveApiParameter(
    var serverId: String = "",
    var terminalId: String = "",
    var channelId: String = "",
    var audio: Int = 1,
    var streamType: Int = 1,
    var serverPort: Int = 443,
)
