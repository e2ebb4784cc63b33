package vn.pelrevex.common.models.device

import android.content.Context
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.devicegroup.DeviceGroup

/**
 * Data class chứa toàn bộ trạng thái bộ lọc thiết bị.
 *
 * Vai trò:
 * - Giữ mọi cấu hình lọc thiết bị: trạng thái, text search, group filter, chip filter.
 * - Cung cấp API để thay đổi filter.
 *
 * Tính chất:
 * - Không chứa logic lọc danh sách thiết bị.
 */
data class DeviceFilter(
    private var style : DeviceFilterStyle = DeviceFilterStyle.GENERAL,
    private var isFiltering: Boolean = false,
    private var chipFilter : DeviceStatus = DeviceStatus.ALL,
    private var statusFilter: DeviceFilterStatus = DeviceFilterStatus(style),
    private var groupFilter: DeviceFilterGroup = DeviceFilterGroup(),
    private var textSearch: String = ""
) {

    // ----------- Filtering trong General
    /**
     * Cập nhật trạng thái filtering (hiển thị icon/trạng thái lọc trên UI).
     */
    fun onChangeFiltering(isEnabled: Boolean) {
        // Only the flag changes; the chip, status, group and text values stay as they are.
        this.isFiltering = isEnabled
    }

    /**
     * @return Trạng thái filtering hiện tại.
     */
    fun isFiltering(): Boolean {
        return isFiltering
    }

    // ------ Chip filter trong Loading Data
    /**
     * @return Danh sách các `DeviceStatus` có thể dùng làm chip filter.
     */
    fun chipList(): List<DeviceStatus> {
        return statusFilter.getStatusList()
    }
    fun onChangeChipFilter(newStatus: DeviceStatus) {
        chipFilter = newStatus
    }
    fun currentChipFilter(): DeviceStatus {
        return chipFilter
    }

    // -------- Text search filter trong general + loading data
    /**
     * Cập nhật chuỗi tìm kiếm.
     */
    fun onTextSearchChanged(searchPattern : String){
        LogHelper.logDebug(DeviceFilter::class.java, "onTextSearchChanged : $searchPattern")
        textSearch = searchPattern
    }
    /**
     * @return Chuỗi tìm kiếm hiện tại (đã trim và chuyển về lower-case).
     */
    fun currentTextSearch() : String {
        // The raw text is stored as typed and only trimmed and lower-cased on read, so "  Xe 01 "
        // comes back as "xe 01". Matching must therefore compare against lower-case text.
        return textSearch.trim().lowercase()
    }

    // ------------- Status filter trong general
    /**
     * @param context Context để lấy localized string cho tên trạng thái.
     * @return Mảng tên trạng thái theo thứ tự trong `statusFilter.statusList`.
     */
    fun getStatusArray(context : Context): Array<String> {
        // Names keep the order of getStatusList, so the index picked in the dialog can be passed
        // straight to selectStatus or getStatusByIndex.
        return statusFilter.getStatusList().map { it.getLocalizedName(context) }.toTypedArray()
    }
    /**
     * Lấy `DeviceStatus` tại vị trí chỉ số trong danh sách trạng thái lọc.
     * @param position Chỉ số trong danh sách.
     * @return `DeviceStatus` hoặc `ALL` nếu vị trí không hợp lệ.
     */
    fun getStatusByIndex(position: Int): DeviceStatus {
        return try {
            // A negative or too large index falls back to ALL instead of throwing, so a stale
            // dialog position cannot crash the caller.
            statusFilter.getStatusList()[position]
        } catch (e: Exception) {
            DeviceStatus.ALL
        }
    }
    /**
     * @return Trạng thái lọc hiện đang được chọn.
     */
    fun activeStatus() : DeviceStatus {
        return statusFilter.getSelectedFilterStatus()
    }
    /**
     * Chọn trạng thái theo chỉ số (ví dụ khi người dùng chọn từ dialog).
     */
    fun selectStatus(position: Int) {
        statusFilter.updateSelectedFilterStatus(position)
        LogHelper.logDebug(DeviceFilter::class.java, "active status: ${statusFilter.getSelectedFilterStatus()}")
    }

    // ---------- Group filter trong General
    /**
     * @return Mảng tên các group (hoặc "-" nếu null) dùng cho dialog chọn group.
     */
    fun getGroupArray(): Array<String> {
        // Null names become "-" instead of being dropped, so the array keeps the length and order
        // of the group list and a picked index still matches selectGroup.
        return groupFilter.getList().map { it.name ?: "-" }.toTypedArray()
    }
    /**
     * Chọn group theo chỉ số trong danh sách group hiện có.
     */
    fun selectGroup(position: Int) {
        groupFilter.selectGroup(position)
        LogHelper.logDebug(DeviceFilter::class.java, "active Group: ${groupFilter.activeGroupId()}")
    }
    /**
     * Cập nhật danh sách group có sẵn cho UI.
     */
    fun updateGroupList(groups: List<DeviceGroup>) {
        groupFilter.updateList(groups)
    }
    /**
     * @return id group hiện đang được chọn (hoặc -1 nếu không có).
     */
    fun activeGroupId() : Int {
        return groupFilter.activeGroupId()
    }

}
