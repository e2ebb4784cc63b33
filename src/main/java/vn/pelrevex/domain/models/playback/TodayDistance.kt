/*
 * Pairs an optional datetime string with an optional distance value.
 */
package vn.pelrevex.domain.models.playback

data class TodayDistance(
    val datetime : String?,
    val distance : Double?
)
