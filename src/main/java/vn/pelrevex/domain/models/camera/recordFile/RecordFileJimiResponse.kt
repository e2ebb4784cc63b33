/*
 * Response type that adds a nullable result holding recording entries to BaseAPIResponse.
 */
package vn.pelrevex.domain.models.camera.recordFile

import vn.pelrevex.domain.models.BaseAPIResponse

data class RecordFileJimiResponse(
    val result: RecordFileJimiResult?
): BaseAPIResponse()
