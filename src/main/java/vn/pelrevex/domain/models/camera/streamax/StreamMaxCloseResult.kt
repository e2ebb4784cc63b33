/*
 * Result layer wrapping the stream-close status data, which may be null.
 */
package vn.pelrevex.domain.models.camera.streamax

data class StreamMaxCloseResult(
    val data: StreamMaxCloseData?
)
