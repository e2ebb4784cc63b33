/*
 * Describes a device type: protocol, capability flags and optional commands.
 */
package vn.pelrevex.domain.models.devicetype

data class DeviceType(
    var id: String,
    var name: String,
    var protocolName: String,
    var extensions: DeviceTypeExtension,
    var command: List<DeviceTypeCommand>?
)
