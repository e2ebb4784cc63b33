/*
 * Models one listed recording; isSelected can be changed after creation, and durationSeconds is
 * always 60 whatever the other fields hold.
 */
package vn.pelrevex.domain.models.camera.recordFile

data class RecordFileJimi(
    val chl: String?,
    val dateTime: String?,
    val fileName: String?,
    var isSelected: Boolean = false,
) {
    val durationSeconds: Long get() = 60L
}
