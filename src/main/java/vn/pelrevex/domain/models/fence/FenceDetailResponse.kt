package vn.pelrevex.domain.models.fence

/**
 * Returned by get, create, update and delete; result is the fence concerned.
 */
data class FenceDetailResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: Fence?
)
