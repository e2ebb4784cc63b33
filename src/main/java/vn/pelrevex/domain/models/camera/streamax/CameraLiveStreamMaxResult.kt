/*
 * Result layer holding the live-stream data object, which may be null.
 */
package vn.pelrevex.domain.models.camera.streamax

data class CameraLiveStreamMaxResult(
    val data: CameraLiveStreamMaxData?
)
