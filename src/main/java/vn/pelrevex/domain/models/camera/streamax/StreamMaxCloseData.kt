/*
 * Holds only the nullable status code of a stream-close reply.
 */
package vn.pelrevex.domain.models.camera.streamax

data class StreamMaxCloseData(
    val errorcode: Int?,
)
