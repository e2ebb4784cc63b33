package vn.pelrevex.domain.models.fence

/**
 * Every fence at once (pageNo -1); a null result differs from an empty list.
 */
data class FenceListResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<Fence>?
)
