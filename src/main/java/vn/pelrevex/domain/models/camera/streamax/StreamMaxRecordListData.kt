/*
 * Innermost record-list payload: nullable RecordFileStreamMax list plus nullable error code.
 */
package vn.pelrevex.domain.models.camera.streamax

import vn.pelrevex.domain.models.camera.recordFile.RecordFileStreamMax

data class StreamMaxRecordListData(
    val `data`: List<RecordFileStreamMax>?,
    val errorcode: Int?
)
