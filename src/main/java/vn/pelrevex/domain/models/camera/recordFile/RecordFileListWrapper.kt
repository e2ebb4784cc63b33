/*
 * Pairs an optional recording list with a channel string; both default to null.
 */
package vn.pelrevex.domain.models.camera.recordFile

data class RecordFileListWrapper(
    val recordList: List<RecordFile>? = null,
    val fullChannelStr: String? = null
)
