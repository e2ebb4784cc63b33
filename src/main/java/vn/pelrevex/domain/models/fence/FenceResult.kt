package vn.pelrevex.domain.models.fence

/**
 * One page of fences; totalRecord counts every fence, not just this page.
 */
data class FenceResult(
    val content: List<Fence>?,
    val totalRecord: Int?
)
