/*
 * Wraps an integer status with nullable datetime, message texts and a nullable list of Camera
 * results.
 */
package vn.pelrevex.domain.models.camera

data class CameraResultResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<Camera>?
)
