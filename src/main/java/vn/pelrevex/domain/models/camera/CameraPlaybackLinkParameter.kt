/*
 * Mutable data class of text and integer fields, with empty strings as text defaults and 1 as the
 * default for both type fields.
 */
package vn.pelrevex.domain.models.camera

data class CameraPlaybackLinkParameter(
    var serverId: String = "",
    var terminalId: String = "",
    var channelId: String = "",
    var channelIds: String = "",
    var streamType: Int = 1,
    var storageType: Int = 1,
    var startTime: String = "",
    var endTime: String = ""
){

}
