/*
 * Maps a DeviceIOSignal to an icon, a display text and a tint color for the UI. Each function
 * chooses by signalType and has a fallback for the remaining types. The value fields are read
 * according to the type: valueInt for switches, percentages and GPS, valueBoolean for battery
 * charging, and valueDouble for external battery voltage. The three functions are independent and
 * keep no state.
 */
package vn.pelrevex.common.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.text.DecimalFormat
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.domain.models.signal.IOSignalType

class DeviceIOSignalHelper {
    companion object {
        @DrawableRes
        fun getDrawableResourceId(signal: DeviceIOSignal): Int {
            return when(signal.signalType) {
                IOSignalType.IGNITION -> R.drawable.flaticon_power_switch_thin
                IOSignalType.ENGINE -> R.drawable.ic_icons8_engine
                IOSignalType.AIR -> R.drawable.flaticon_snow_flake
                IOSignalType.DEFENCE -> {
                    if (signal.valueInt == 1)
                        R.drawable.outline_gpp_good_24
                    else R.drawable.outline_gpp_maybe_24
                }
                IOSignalType.DOOR -> R.drawable.flaticon_car_door
                IOSignalType.GSM -> R.drawable.flaticon_gsm_tow
                IOSignalType.BATTERY -> {
                    val percent = signal.valueInt ?: 0
                    if (signal.valueBoolean == true)
                        R.drawable.flaticon_battery_charging
                    else {
                        if (percent < 30)
                            R.drawable.flaticon_battery_empty
                        else if (percent < 80)
                            R.drawable.flaticon_battery_medium
                        else R.drawable.flaticon_battery_full
                    }
                }
                IOSignalType.EXTERNAL_BATTERY -> {
                    R.drawable.flaticon_battery_external
                }
                IOSignalType.GPS -> R.drawable.flaticon_satellite
                else -> R.drawable.outline_sensors_24
            }
        }

        fun getFormattedValue(context: Context, signal: DeviceIOSignal): String {
            // The branches yield a String or, for GPS, an Int, so the when has type Any and the
            // trailing toString turns it into text. Switch-like types read valueInt 1 as on or
            // open, and a null or any other value as off or closed.
            return when(signal.signalType) {
                IOSignalType.IGNITION,
                IOSignalType.ENGINE,
                IOSignalType.AIR,
                IOSignalType.DEFENCE -> {
                    if (signal.valueInt == 1)
                        context.getString(R.string.common_status_on)
                    else context.getString(R.string.common_status_off)
                }
                IOSignalType.DOOR -> {
                    if (signal.valueInt == 1)
                        context.getString(R.string.common_status_open)
                    else
                        context.getString(R.string.common_status_closed)
                }
                IOSignalType.GSM, IOSignalType.BATTERY -> {
                    "${signal.valueInt ?: 0} %"
                }
                IOSignalType.EXTERNAL_BATTERY -> {
                    // The "#.#" pattern keeps at most one decimal and drops a trailing zero: 12.46
                    // gives "12.5" and 12.0 gives "12".
                    val value = signal.valueDouble ?: 0.0
                    "${DecimalFormat("#.#").format(value)} V"
                }
                IOSignalType.GPS -> {
                    signal.valueInt ?: 0
                }
                else -> { "" }
            }.toString()
        }

        @ColorRes
        fun getColorResourceId(signal: DeviceIOSignal): Int {
            var colorId = R.color.color_gray_dark
            val isOnline = signal.isOnline ?: false
            LogHelper.logDebug(this.javaClass, "getColorResourceId isOnline $isOnline")
            if (!isOnline) {
                return colorId
            }
            when(signal.signalType) {
                IOSignalType.IGNITION,
                IOSignalType.ENGINE,
                IOSignalType.AIR,
                IOSignalType.DEFENCE -> {
                    if (signal.valueInt == 1)
                        colorId = R.color.input_status_on
                }
                IOSignalType.DOOR -> {
                    if (signal.valueInt == 1)
                        colorId = R.color.input_status_on
                }
                IOSignalType.GSM,
                IOSignalType.BATTERY,
                IOSignalType.EXTERNAL_BATTERY,
                IOSignalType.GPS -> {
                    colorId = R.color.input_status_on
                }
                else -> {}
            }
            return colorId
        }
    }
}
