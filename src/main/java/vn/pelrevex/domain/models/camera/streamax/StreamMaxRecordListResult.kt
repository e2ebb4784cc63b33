/*
 * Middle record-list layer linking the response to its nullable payload.
 */
package vn.pelrevex.domain.models.camera.streamax

data class StreamMaxRecordListResult(
    val data: StreamMaxRecordListData?
)
