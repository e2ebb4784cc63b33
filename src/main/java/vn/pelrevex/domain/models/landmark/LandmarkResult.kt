package vn.pelrevex.domain.models.landmark

/**
 * One page of landmarks; totalRecord counts every landmark, not just this page.
 */
data class LandmarkResult(
    val content: List<Landmark>?,
    val totalRecord: Int?
)
