package vn.pelrevex.common.models.device

/**
 * Holds one filter item per status. Only the all item starts selected.
 */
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
     * The lost signal item is not in this list, so callers of it never see that item.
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
     * The lost signal item's own device list is not read here. With 2 lost GPS and 3 lost GPRS
     * devices, lostSignal is 5.
     */
    fun getStatisticNumber(): DeviceFilterStatisticNumber {
        return DeviceFilterStatisticNumber(
            all = all.getDevices().size,
            stopped = stopped.getDevices().size,
            moving = moving.getDevices().size,
            lostGps = lostGps.getDevices().size,
            lostGprs = lostGprs.getDevices().size,
            favorite = favorite.getDevices().size,
            // Lost signal counts devices that lost either GPS or GPRS
            lostSignal = lostGps.getDevices().size + lostGprs.getDevices().size,
        )
    }

    /**
     * Clears the device lists only. Which item is selected is left as it was.
     */
    fun resetStatistic() {
        all.setDevices(mutableListOf())
        stopped.setDevices(mutableListOf())
        moving.setDevices(mutableListOf())
        lostGps.setDevices(mutableListOf())
        lostGprs.setDevices(mutableListOf())
        favorite.setDevices(mutableListOf())
        lostSignal.setDevices(mutableListOf())
    }

    /**
     * Clearing every flag first leaves exactly one item selected. The match uses the item's
     * status, so a copy of an item still selects the one held here.
     */
    fun updateSelectedItem(item: DeviceFilterItem) {
        resetSelected()

        when (item.getStatusFilter()) {
            DeviceStatus.ALL -> {
                all.setSelected(true)
            }

            DeviceStatus.STOPPED -> {
                stopped.setSelected(true)
            }

            DeviceStatus.MOVING -> {
                moving.setSelected(true)
            }

            DeviceStatus.LOST_GPS -> {
                lostGps.setSelected(true)
            }

            DeviceStatus.LOST_GPRS -> {
                lostGprs.setSelected(true)
            }

            DeviceStatus.FAVORITE -> {
                favorite.setSelected(true)
            }

            DeviceStatus.LOST_SIGNAL -> {
                lostSignal.setSelected(true)
            }
        }
    }


    private fun resetSelected() {
        all.setSelected(false)
        stopped.setSelected(false)
        moving.setSelected(false)
        lostGps.setSelected(false)
        lostGprs.setSelected(false)
        favorite.setSelected(false)
        lostSignal.setSelected(false)
    }
}
