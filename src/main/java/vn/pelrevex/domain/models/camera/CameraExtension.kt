/*
 * Nullable camera connection details; Camera derives its record and display channel numbers from
 * channel.
 */
package vn.pelrevex.domain.models.camera

data class CameraExtension(
    val channel: Int?,
    val devId: String?,
    val host: String?,
    val port: Int?,
    val stream: Int?,
)
