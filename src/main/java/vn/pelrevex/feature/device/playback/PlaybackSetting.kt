/*
 * Holds two mutable Boolean flags, both true unless set otherwise.
 */
package vn.pelrevex.feature.device.playback

data class PlaybackSetting(
    var isShowInfo: Boolean = true,
    var isShowStop: Boolean = true
)
