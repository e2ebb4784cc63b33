/*
 * Holds the editable fields of a device form. updateContent copies a DeviceDetail into them, the
 * form then edits them, and the validators and notificationSetting read them back.
 */
package vn.pelrevex.feature.device.deviceEdit

import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceNotificationEvent
import vn.pelrevex.domain.models.device.DeviceNotificationSetting
import vn.pelrevex.domain.models.device.VehicleIcon
import vn.pelrevex.feature.share.R

data class DeviceEditFormData(
    var selectedDevice: DeviceDetail? = null,
    var deviceId: String? = null,

    var name: String = "",
    var plate: String = "",
    var simNo: String = "",
    var icon: VehicleIcon = VehicleIcon.DIRECTION,
    var iconId: Int? = null,

    var speedAlertSetting: DeviceNotificationEvent? = null,
    var forgetAlertSetting: DeviceNotificationEvent? = null
){

    /**
     * Rebuilt on every read from the two alert events, skipping nulls, so it holds zero to two
     * events, with speed before forget.
     */
    val notificationSetting: DeviceNotificationSetting
        get() {
            val listNotiEvent = arrayListOf<DeviceNotificationEvent>()
            speedAlertSetting?.let { listNotiEvent.add(it) }
            forgetAlertSetting?.let { listNotiEvent.add(it) }
            return DeviceNotificationSetting(listNotiEvent)
        }

    fun updateContent(detail: DeviceDetail) {
        this.selectedDevice = detail

        // Sets iconId from the detail but leaves icon at its current value.
        deviceId = detail.id.toString()
        name = detail.name ?: ""
        plate = detail.numberPlate ?: ""
        simNo = detail.simno ?: ""
        iconId = detail.icon

        speedAlertSetting = detail.alertSpeedEvent
        forgetAlertSetting = detail.alertForgetIgnitionEvent
    }

    fun validateFormFields(): Int? {
        // Only emptiness is checked, so a name of spaces passes.
        if (name.isEmpty()) {
            return R.string.form_error_name_not_empty
        }
        return null
    }

    /**
     * An empty plate passes. A non-empty one must satisfy RegexHelper, and a failure returns a
     * string id from the device module's R, not the share module's R used above.
     */
    fun validateVehiclePlate(): Int? {
        if (plate.isEmpty())
            return null
        return if (RegexHelper.isValidPlateInVietNam(plate).not())
            vn.pelrevex.feature.device.R.string.error_plate_not_valid
        else
            null
    }


}
