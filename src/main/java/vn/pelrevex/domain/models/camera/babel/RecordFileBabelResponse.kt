/*
 * Top-level response adding a nullable RecordFileBabelResult to BaseAPIResponse.
 */
package vn.pelrevex.domain.models.camera.babel

import vn.pelrevex.domain.models.BaseAPIResponse

data class RecordFileBabelResponse(
    val result: RecordFileBabelResult?,
) : BaseAPIResponse()
