/*
 * Lists the kinds of I/O signal with their codes, checks whether a device reports each kind as
 * installed, and parses constant names.
 */
package vn.pelrevex.domain.models.signal

import vn.pelrevex.domain.models.device.DeviceInstalledSignal

enum class IOSignalType(
    val type: String,  // signalCode
) {
    IGNITION("ignition"),
    ENGINE("engine"),
    AIR("air"),
    DOOR("door"),
    DEFENCE("defence"),
    BATTERY("battery"),
    EXTERNAL_BATTERY("externalBattery"),
    GPS("gps"),
    GSM("gsm"),
    RFID("rfid");

    fun isInstalled(installSignal: DeviceInstalledSignal?): Boolean {
        return when (this) {
            AIR -> installSignal?.air == true
            IGNITION -> installSignal?.ignition == true
            DOOR -> installSignal?.door == true
            ENGINE -> installSignal?.engine == true
            BATTERY -> installSignal?.battery == true
            // EXTERNAL_BATTERY is checked against the externalPower flag.
            EXTERNAL_BATTERY -> installSignal?.externalPower == true
            RFID -> installSignal?.rfid == true
            else -> false
        }
    }

    companion object {
        fun parseFromString(type: String): IOSignalType? {
            return try {
                // The input is matched against constant names after uppercasing, so "ignition"
                // becomes "IGNITION", which gives IGNITION.
                IOSignalType.valueOf(type.uppercase())
            } catch (e: Exception) {
                // No match makes valueOf throw, and this catch turns that into null.
                null
            }
        }
    }
}
