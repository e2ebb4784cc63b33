/*
 * One indexed device-type command with optional text and SMS forms, tied to a device id.
 */
package vn.pelrevex.domain.models.devicetype

    data class DeviceTypeCommand(
        val index: Int,
        val name: String?,
        val commandStr: String?,
        val commandSms: String? = "",
        var deviceId: String?
)
