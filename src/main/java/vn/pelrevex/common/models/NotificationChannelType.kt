/*
 * Describes notification channels, each with an id, a display name and, except DEFAULT, a raw
 * sound resource exposed as an android.resource URI.
 */
package vn.pelrevex.common.models

import android.net.Uri
import vn.pelrevex.common.R

enum class NotificationChannelType(val id: String) {
    DEFAULT("default"),
    RING_TONE("ring_tone"),
    POLICE_TONE("police_tone"),
    THEFT_TONE("theft_tone");

    /**
     * Derived from the constant name rather than id; the two match for all four constants, so
     * renaming a constant changes the channel id.
     */
    fun channelId(): String {
        return this.name.lowercase()
    }

    fun channelName(): String {
        return when (this) {
            DEFAULT -> "Default"
            RING_TONE -> "Ring tone"
            POLICE_TONE -> "Police tone"
            THEFT_TONE -> "Theft tone"
        }
    }

    private fun soundFile(): Int? {
        return when (this) {
            RING_TONE -> R.raw.ring_tone
            POLICE_TONE -> R.raw.police_tone
            THEFT_TONE -> R.raw.theft_tone
            else -> null
        }
    }

    fun soundUri(packageName: String): Uri? {
        val soundFile = soundFile()
        if (soundFile != null) {
            // The URI carries the numeric raw resource id, so packageName has to be the package
            // that owns these resources.
            return Uri.parse("android.resource://${packageName}/${soundFile}")
        }
        return null
    }
}
