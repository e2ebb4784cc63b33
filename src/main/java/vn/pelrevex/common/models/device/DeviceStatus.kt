/*
 * Lists the device states offered as filters, each with a fixed string code, and turns each state
 * into a label in the user's language through the app's string resources.
 */
package vn.pelrevex.common.models.device

import android.content.Context
import vn.pelrevex.common.R

enum class DeviceStatus(val status: String) {
    ALL("ALL"),
    STOPPED("STOPPED"),
    MOVING("MOVING"),
    LOST_GPS("LOST_GPS"),
    LOST_GPRS("LOST_GPRS"),
    FAVORITE("FAVORITE"),
    LOST_SIGNAL("LOST_SIGNAL");

    /**
     * Needs a Context because the enum stores only resource IDs; the text comes in the Context's
     * current locale.
     */
    fun getLocalizedName(context: Context): String {
        return context.getString(getNameResourceId())
    }

    /**
     * The when has no else, so a new constant without a branch fails to compile.
     */
    private fun getNameResourceId(): Int {
        return when (this) {
            ALL -> R.string.device_filter_all
            STOPPED -> R.string.device_filter_stopped
            MOVING -> R.string.device_filter_moving
            LOST_GPS -> R.string.device_filter_lost_gps
            LOST_GPRS -> R.string.device_filter_lost_gprs
            FAVORITE -> R.string.device_filter_favorite
            LOST_SIGNAL -> R.string.device_filter_lost_signal
        }
    }
}
