package vn.pelrevex.domain.models.landmark

/**
 * A paged landmark list; the landmarks sit in result.content.
 */
data class LandmarkResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: LandmarkResult?
)
