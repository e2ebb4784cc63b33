/*
 * Same envelope as the detail response, except that result holds a nullable list of Documents.
 */
package vn.pelrevex.domain.models.document

data class DocumentListResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<Document>?
)
