/*
 * Innermost playback payload: a nullable list of strings and a nullable error code.
 */
package vn.pelrevex.domain.models.camera.streamax

data class StreamMaxPlaybackData(
    val `data`: List<String>?,
    val errorcode: Int?
)
