/*
 * Outermost record-list reply, extending BaseAPIResponse around a nullable result.
 */
package vn.pelrevex.domain.models.camera.streamax

import vn.pelrevex.domain.models.BaseAPIResponse

data class StreamMaxRecordListResponse(
    val result: StreamMaxRecordListResult?
) : BaseAPIResponse()
