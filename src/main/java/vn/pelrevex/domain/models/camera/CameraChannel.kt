/*
 * Pairs a channel's numeric id with its display name, both nullable.
 */
package vn.pelrevex.domain.models.camera

data class CameraChannel(
    val id: Int?,
    val name: String?
)
