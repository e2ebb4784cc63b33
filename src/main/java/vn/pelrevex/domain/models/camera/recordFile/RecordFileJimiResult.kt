/*
 * Carries the nullable list of recording entries inside a response result.
 */
package vn.pelrevex.domain.models.camera.recordFile

data class RecordFileJimiResult(
    val data: List<RecordFileJimi>?
)
