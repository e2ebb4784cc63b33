/*
 * Pairs a list of device types with a separately stored total record count; content can be
 * reassigned.
 */
package vn.pelrevex.domain.models.devicetype

data class DeviceTypeResult(
    var content: List<DeviceType>,
    val totalRecord: Int
)
