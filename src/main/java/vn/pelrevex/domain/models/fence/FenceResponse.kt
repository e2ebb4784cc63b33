package vn.pelrevex.domain.models.fence

/**
 * A paged fence list; the fences sit in result.content.
 */
data class FenceResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: FenceResult?
)
