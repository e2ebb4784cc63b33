package vn.pelrevex.common.models.device

import vn.pelrevex.domain.models.device.Device

/**
 * Model thể hiện một "chip" trạng thái và dữ liệu thiết bị tương ứng.
 *
 * Vai trò:
 * - Giữ trạng thái chọn, số lượng items và danh sách thiết bị thuộc trạng thái đó.
 */
data class DeviceFilterItem(
    val statusFilter: DeviceStatus,
    var isSelected: Boolean = false,
    var totalItems: Int = 0,
    var devices: MutableList<Device> = mutableListOf()
)
