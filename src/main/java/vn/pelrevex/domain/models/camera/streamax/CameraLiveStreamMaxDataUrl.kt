/*
 * Carries the nullable live-stream URL string.
 */
package vn.pelrevex.domain.models.camera.streamax

data class CameraLiveStreamMaxDataUrl(
    val url: String?
)
