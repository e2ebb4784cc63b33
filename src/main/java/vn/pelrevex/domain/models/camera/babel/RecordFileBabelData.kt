/*
 * Groups the returned RecordFileBabel list with the cmsserver and result values.
 */
package vn.pelrevex.domain.models.camera.babel

data class RecordFileBabelData(
    val cmsserver: Int?,
    val files: List<RecordFileBabel>?,
    val result: Int?
)
