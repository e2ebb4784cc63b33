/*
 * Wraps a distance result with status, timestamp and message fields.
 */
package vn.pelrevex.domain.models.playback

data class PlaybackDistanceResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: PlaybackDistance?
)
