package vn.pelrevex.domain.models.landmark

/**
 * Returned by get, create, update and delete; result is the landmark concerned.
 */
data class LandmarkDetailResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: Landmark?
)
