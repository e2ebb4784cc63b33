/*
 * Wraps a single Document with a status, timestamp and message fields, all of which are nullable.
 */
package vn.pelrevex.domain.models.document

data class DocumentDetailResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: Document?
)
