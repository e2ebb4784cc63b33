package vn.pelrevex.domain.models.landmark

/**
 * Every landmark at once (pageNo -1); a null result differs from an empty list.
 */
data class LandmarkListResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<Landmark>?
)
