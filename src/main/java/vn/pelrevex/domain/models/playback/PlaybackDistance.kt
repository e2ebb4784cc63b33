package vn.pelrevex.domain.models.playback

// Model cho response của distance
data class PlaybackDistance(
    val distance: Double?
)
