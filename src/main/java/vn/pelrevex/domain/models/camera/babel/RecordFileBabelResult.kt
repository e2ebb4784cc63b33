/*
 * Middle layer of the response, wrapping the nullable RecordFileBabelData payload.
 */
package vn.pelrevex.domain.models.camera.babel

data class RecordFileBabelResult(
    val data: RecordFileBabelData?
)
