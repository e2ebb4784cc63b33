/*
 * Holds one DeviceFilterItem per device status, each with its device list and selection flag, and
 * derives counts and a single selection from them. Callers fill the items' device lists, read
 * their sizes through getStatisticNumber, and call resetStatistic before refilling.
 */
package vn.pelrevex.common.models.device

data class DeviceFilterStatistic(
    var all: DeviceFilterItem = DeviceFilterItem(DeviceStatus.ALL, true),
    var stopped: DeviceFilterItem = DeviceFilterItem(DeviceStatus.STOPPED, false),
    var moving: DeviceFilterItem = DeviceFilterItem(DeviceStatus.MOVING, false),
    var lostGps: DeviceFilterItem = DeviceFilterItem(DeviceStatus.LOST_GPS, false),
    var lostGprs: DeviceFilterItem = DeviceFilterItem(DeviceStatus.LOST_GPRS, false),
    var favorite: DeviceFilterItem = DeviceFilterItem(DeviceStatus.FAVORITE, false),
    var lostSignal: DeviceFilterItem = DeviceFilterItem(DeviceStatus.LOST_SIGNAL, false),
) {

    /**
     * Returns six items in the order all, stopped, moving, lostGps, lostGprs, favorite, leaving
     * out lostSignal. This order differs from DeviceFilterStyle.GENERAL, which puts moving before
     * stopped.
     */
    fun getFilterList(): List<DeviceFilterItem> {
        return listOf(
            all,
            stopped,
            moving,
            lostGps,
            lostGprs,
            favorite
        )
    }

    /**
     * Counts are list sizes at call time, so they do not follow later changes to the lists.
     * lostSignal.devices is not read: for example, 3 lost-GPS and 2 lost-GPRS devices give
     * lostSignal 5.
     */
    fun getStatisticNumber(): DeviceFilterStatisticNumber {
        return DeviceFilterStatisticNumber(
            all = all.devices.size,
            stopped = stopped.devices.size,
            moving = moving.devices.size,
            lostGps = lostGps.devices.size,
            lostGprs = lostGprs.devices.size,
            favorite = favorite.devices.size,
            // Lost signal counts devices that lost either GPS or GPRS
            lostSignal = lostGps.devices.size + lostGprs.devices.size,
        )
    }

    /**
     * Every item, lostSignal included, gets a fresh empty list.
     */
    fun resetStatistic() {
        all.devices = mutableListOf()
        stopped.devices = mutableListOf()
        moving.devices = mutableListOf()
        lostGps.devices = mutableListOf()
        lostGprs.devices = mutableListOf()
        favorite.devices = mutableListOf()
        lostSignal.devices = mutableListOf()
    }

    /**
     * Matches on statusFilter rather than on the instance, so an item from elsewhere still selects
     * this object's own field. For example, MOVING clears all seven flags and then sets only
     * moving.isSelected.
     */
    fun updateSelectedItem(item: DeviceFilterItem) {
        resetSelected()

        when (item.statusFilter) {
            DeviceStatus.ALL -> {
                all.isSelected = true
            }

            DeviceStatus.STOPPED -> {
                stopped.isSelected = true
            }

            DeviceStatus.MOVING -> {
                moving.isSelected = true
            }

            DeviceStatus.LOST_GPS -> {
                lostGps.isSelected = true
            }

            DeviceStatus.LOST_GPRS -> {
                lostGprs.isSelected = true
            }

            DeviceStatus.FAVORITE -> {
                favorite.isSelected = true
            }

            DeviceStatus.LOST_SIGNAL -> {
                lostSignal.isSelected = true
            }
        }
    }


    private fun resetSelected() {
        all.isSelected = false
        stopped.isSelected = false
        moving.isSelected = false
        lostGps.isSelected = false
        lostGprs.isSelected = false
        favorite.isSelected = false
        lostSignal.isSelected = false
    }
}
