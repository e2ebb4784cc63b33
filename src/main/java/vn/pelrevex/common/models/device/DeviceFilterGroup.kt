package vn.pelrevex.common.models.device

import vn.pelrevex.domain.models.devicegroup.DeviceGroup

/**
 * DeviceFilterGroup
 *
 * Quản lý trạng thái filter theo group cho danh sách thiết bị.
 *
 * Vai trò/Chức năng:
 * - Giữ danh sách group currently available và id group đang active.
 * - Cung cấp API để cập nhật danh sách group, chọn group theo index, và lấy id active.
 *
 * Thuộc tính quan trọng:
 * - activeGroupId: id của group đang được chọn (hoặc -1 nếu không có).
 * - groupList: danh sách DeviceGroup hiện có để UI render.
 *
 * Mối ràng buộc/Lưu ý:
 * - selectGroup dựa trên index trong groupList; nếu index out-of-range hoặc id không phải số, activeGroupId được đặt về -1.
 */
data class DeviceFilterGroup(
    private var activeGroupId: Int = -1,
    private var groupList: List<DeviceGroup> = emptyList()
) {
    // ------------------ update group filter //
    /**
     * Cập nhật danh sách group khả dụng.
     * @param groups Danh sách DeviceGroup mới (có thể rỗng).
     */
    fun updateList(groups: List<DeviceGroup>) {
        // Replacing the list does not reset activeGroupId, so the previous selection is kept even
        // if that group is no longer in the list.
        groupList = groups
    }

    /**
     * Trả về danh sách group hiện có.
     */
    fun getList(): List<DeviceGroup> {
        return groupList
    }

    /**
     * Chọn group theo index trong groupList. Nếu index hợp lệ và id là số sẽ cập nhật activeGroupId, ngược lại đặt về -1.
     * @param position Index trong groupList để chọn.
     */
    fun selectGroup(position: Int) {
        // An out-of-range index, a null id and a non-numeric id all give -1. For example, id "12"
        // gives 12 and "a1" gives -1.
        activeGroupId = groupList.getOrNull(position)?.id?.toIntOrNull() ?: -1
    }

    /**
     * Trả về id group hiện đang được chọn (hoặc -1 nếu không có).
     */
    fun activeGroupId() : Int {
        return activeGroupId
    }

}
