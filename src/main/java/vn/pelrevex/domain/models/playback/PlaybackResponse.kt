/*
 * Wraps a playback result with a numeric status, an optional datetime and message text.
 */
package vn.pelrevex.domain.models.playback

data class PlaybackResponse(
    val status : Int,
    val datetime : String?,
    val message : String,
    val messageCode : String,
    val result : PlaybackResult
)
