/*
 * Tracks the selected device status and the latest counts, and turns them into display items and
 * labels for the statuses of filterStyle. Counts arrive through updateStatistic. Positions in the
 * index-based methods refer to filterStyle's status list.
 */
package vn.pelrevex.common.models.device

import android.content.Context

data class DeviceFilterStatus(
    private var filterStyle: DeviceFilterStyle = DeviceFilterStyle.GENERAL,
    private var activeStatus: DeviceStatus = DeviceStatus.ALL,
    private var statisticNumber: DeviceFilterStatisticNumber = DeviceFilterStatisticNumber()
) {

    fun updateStatistic(number: DeviceFilterStatisticNumber) {
        this.statisticNumber = number
    }

    /**
     * An out-of-range position is ignored and the selection stays as it was. With GENERAL,
     * position 1 selects MOVING.
     */
    fun updateSelectedFilterStatus(position: Int) {
        val status = getStatusList().getOrNull(position) ?: return
        activeStatus = status
    }

    /**
     * Accepts any status, even one missing from the current style; in that case getFilterItems
     * marks no item selected.
     */
    fun updateSelectedFilterStatus(selectedStatus: DeviceStatus) {
        activeStatus = selectedStatus
    }

    fun getSelectedFilterStatus(): DeviceStatus {
        return activeStatus
    }

    /**
     * Builds new items on each call, with empty device lists and totalItems taken from the stored
     * counts.
     */
    fun getFilterItems(): List<DeviceFilterItem> {
        return getStatusList().map {
            DeviceFilterItem(
                statusFilter = it,
                isSelected = it == activeStatus,
                totalItems = getNumberByStatus(it),
                devices = mutableListOf()
            )
        }
    }

    fun getStatusList(): List<DeviceStatus> {
        return filterStyle.getStatusList()
    }

    fun getStatusArray(context: Context): Array<String> {
        return getStatusList().map {
            val number = getNumberByStatus(it)
            "${it.getLocalizedName(context)} - $number"
        }.toTypedArray()
    }

    /**
     * Because this when has no else, every new DeviceStatus value needs a branch here.
     */
    private fun getNumberByStatus(status: DeviceStatus): Int {
        return when (status) {
            DeviceStatus.ALL -> statisticNumber.all
            DeviceStatus.STOPPED -> statisticNumber.stopped
            DeviceStatus.MOVING -> statisticNumber.moving
            DeviceStatus.LOST_GPS -> statisticNumber.lostGps
            DeviceStatus.LOST_GPRS -> statisticNumber.lostGprs
            DeviceStatus.FAVORITE -> statisticNumber.favorite
            DeviceStatus.LOST_SIGNAL -> statisticNumber.lostSignal
        }
    }

    /**
     * Unlike the position setter, an invalid index returns ALL instead of being ignored.
     */
    fun getStatusByIndex(position: Int): DeviceStatus {
        return try {
            getStatusList()[position]
        } catch (e : Exception) {
            DeviceStatus.ALL
        }
    }
}
