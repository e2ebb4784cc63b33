/*
 * Totals for a playback (distance, driving time and stop time), each of which may be null.
 */
package vn.pelrevex.domain.models.playback

data class PlaybackSummary(
    val distance : Double?,
    val drivingTime : Long?,
    val stopTime : Long?
)
