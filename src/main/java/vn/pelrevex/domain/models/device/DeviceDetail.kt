/*
 * Holds a device's record as a Parcelable and lets its alert settings be read and changed in
 * memory. The speed and forgotten-ignition alerts are read by looking up notification events by
 * their type string. Both update methods build a new event and pass it to saveAlertSetting, which
 * swaps in a rebuilt notification.
 */
package vn.pelrevex.domain.models.device

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.pelrevex.domain.models.notification.NotificationType
import vn.pelrevex.domain.models.sensor.SensorTemplate
import vn.pelrevex.domain.models.signal.DeviceIOSignal

@Parcelize
data class DeviceDetail(
    var id: Int = 0,
    var name: String? = "",
    var imei: String? = "",
    var simno: String? = "",
    var numberPlate: String? = "",
    var icon: Int? = null,
    var iconName: String? = "",
    val typeName: String? = "",
    val typeDevice: Int? = 0,
    var type: Int? = null,
    val address: String? = "",
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val speed: Int? = 0,
    val activeDate: String? = "",
    val expiredAt: String? = "",
    val basic: List<DeviceIOSignal>? = emptyList(),
    val status: String? = null,
    var userId: Int? = null,
    val sensors: List<SensorTemplate>? = null,
    var notification: DeviceNotificationSetting? = null,
    var serviceId: Int? = 0,
    var ccid: String? = "",
    var fwVersion: String? = "",

    ) : Parcelable {

    /**
     * Matches the type case-insensitively against both over-speed names and returns the first
     * match's value. It returns 80 when there are no events, no match is found, or the match has
     * no value.
     */
    fun getSpeedLimit(): Int {
        val events = notification?.events ?: emptyList()
        val overSpeedEvent = events.firstOrNull { event ->
            val type = event.type?.uppercase()
            type == NotificationType.OVERSPEED.name || type == NotificationType.OVER_SPEED.name
        }
        return overSpeedEvent?.value ?: 80
    }


    /**
     * The key must equal the lowercased OVER_SPEED name exactly, and when events share a type,
     * associateBy keeps the last one.
     */
    val alertSpeedEvent: DeviceNotificationEvent? get() {
        val events = notification?.events ?: emptyList()
        return events
            .associateBy { it.type }[NotificationType.OVER_SPEED.name.lowercase()]
    }

    val alertForgetIgnitionEvent: DeviceNotificationEvent? get() {
        val events = notification?.events ?: emptyList()
        return events
            .associateBy { it.type }[NotificationType.FORGOT_IGNITION.name.lowercase()]
    }

    fun updateSpeedAlertSetting(isEnabled: Boolean, value: Int) {
        saveAlertSetting(
            isEnabled = isEnabled,
            event = DeviceNotificationEvent(
                active = isEnabled,
                type = NotificationType.OVER_SPEED.name.lowercase(),
                value = value,
            )
        )
    }

    fun updateForgetIgnitionAlertSetting(isEnabled: Boolean, value: Int) {
        saveAlertSetting(
            isEnabled = isEnabled,
            event = DeviceNotificationEvent(
                active = isEnabled,
                type = NotificationType.FORGOT_IGNITION.name.lowercase(),
                value = value,
            )
        )
    }

    private fun saveAlertSetting(
        isEnabled: Boolean,
        event: DeviceNotificationEvent,
    ) {
        val oldEvents = notification?.events ?: emptyList()
        val newEventList = oldEvents
            .associateByTo(HashMap()) { it.type }
        newEventList[event.type] = event
        notification = DeviceNotificationSetting(
            events = newEventList.values.toList()
        )
    }


    fun getFirmwareVersion(): String {
        // Last "-" separated part, cut at the first ","
        val version = fwVersion ?: ""
        // For example, "ab-1.2,x" yields "1.2", and a null fwVersion yields an empty string.
        return version.split("-").lastOrNull()?.let { it.split(",").firstOrNull() ?: it } ?: version
    }
}
