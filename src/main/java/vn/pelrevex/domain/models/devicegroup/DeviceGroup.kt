/*
 * Holds one device group as sent by the server: nullable fields plus mutable UI state (its
 * devices, whether it is expanded, and a data state that starts as NONE).
 */
package vn.pelrevex.domain.models.devicegroup

import vn.pelrevex.domain.models.DataState
import vn.pelrevex.domain.models.device.Device

data class DeviceGroup(
    val id: String?,
    val userId: String?,
    val userName: String?,
    val isDeleted: Int?,
    val name: String?, 
    val totalDevices: String?,
    val updatedAt: String?,
    val createdAt: String?,
    val createdBy: String?,
    var devices: MutableList<Device>?,
    var isExpanded: Boolean?,
    var dataState: DataState = DataState.NONE
) {
    /**
     * Fills in a group built locally: owner fields become "default", totalDevices is always "12"
     * whatever the list holds, and the group starts expanded.
     */
    constructor(id: String, name: String, devices: MutableList<Device>) : this(id, "default", "default", 0, name, "12", "", "", "", devices, true, DataState.NONE)
    /**
     * Same defaults as the constructor above, but id is fixed to "0".
     */
    constructor(name: String, deviceList: MutableList<Device>) : this(id = "0",userId = "default", userName = "default", isDeleted = 0, name = name, totalDevices = "12", updatedAt = "", createdAt = "", createdBy = "", devices = deviceList, isExpanded = true)
    /**
     * Returns "0" when id is null, the same id the name-only constructor assigns.
     */
    val idStr: String get() = this.id ?: "0"
    /**
     * A null flag counts as expanded.
     */
    fun isExpandedOrDefault(): Boolean {
        return this.isExpanded ?: true
    }
}
