/*
 * Keeps a user's device list, loaded either in full or as changes since a server timestamp, and
 * looks up street addresses for the devices one at a time through a queue. A full load resets the
 * device map and the address queue, stores the list order in originalList, and starts the queue. A
 * changed-devices load replaces entries in the map, keeps their old geocode and queues them again.
 * handleAddressQueue picks the next queued device that has coordinates and loadSingleAddress
 * fetches its address, stores it and calls the queue again, and once the queue is empty the list
 * is emitted in its original order.
 */
package vn.pelrevex.feature.device.device_list.advanced

import javax.inject.Inject

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.device.DeviceStatus
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceGeocode
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.domain.models.geocode.GeocodeType

@HiltViewModel
class DeviceListAdvancedViewModel @Inject constructor() : CommonViewModel() {

    /**
     * Created without replay, so a collector only receives lists emitted after it subscribes.
     */
    private val _devices = MutableSharedFlow<List<Device>>()
    val devices: SharedFlow<List<Device>> = _devices
    private val _groups = MutableSharedFlow<List<DeviceGroup>>()
    val groups: SharedFlow<List<DeviceGroup>> = _groups
    private val _isSearching = MutableStateFlow<Boolean>(false)
    fun isSearching(): StateFlow<Boolean> = _isSearching
    private val _statusFilter = MutableStateFlow<DeviceStatus>(DeviceStatus.ALL)
    val statusFilter: StateFlow<DeviceStatus> = _statusFilter

    /**
     * Sets the order and membership of every emitted list, because sendDeviceListToUI maps these
     * ids through hashMap; a device that comes only from a changed-devices load and is not in this
     * list is not shown.
     */
    private var originalList: List<Device> = emptyList()
    /**
     * Latest copy of each device by id, including the geocode written by loadSingleAddress.
     */
    private val hashMap = HashMap<Int, Device>()

    /**
     * Id whose address request is running; while it is non-null, handleAddressQueue starts no
     * other request.
     */
    private var currentAddressDeviceId: Int? = null
    /**
     * Geocoding queue by device id, holding the coordinates the device had when it was queued.
     */
    private val addressHashMap = HashMap<Int, DeviceGeocode>()

    /**
     * Server timestamp from the last full load, and only a full load sets it; 0 means the next
     * non-refresh call does a full load.
     */
    private var timeFrom: Long = 0L
    init {
        setBasePageSize(10)
    }

    fun toggleSearchingState() {
        LogHelper.logDebug(this.javaClass , "toggleSearchingState")

        launch {
            _isSearching.emit(!_isSearching.value)
        }
    }

    fun setSearchingState(isSearch: Boolean) {
        LogHelper.logDebug(this.javaClass , "setSearchingState ${isSearch}")
        launch {
            _isSearching.emit(isSearch)
        }
    }

    fun setStatusState(status: DeviceStatus) {
        LogHelper.logDebug(this.javaClass , "setStatusState ${status}")
        launch {
            _statusFilter.emit(status)
        }
    }

    /**
     * Example: the first call sees timeFrom 0 and loads in full; if that response has timestamp
     * 1700, the next non-refresh call asks for changes since 1700.
     */
    fun loadDeviceList(userId: String, isRefresh: Boolean = false) {
        LogHelper.logDebug(this.javaClass , "isRefresh = ${isRefresh} , timeFrom = ${timeFrom}")
        if(isRefresh) {
            timeFrom = 0L
            addressHashMap.clear()
            loadDeviceListFull(userId)
        } else {
            if(timeFrom > 0) {
                loadDeviceListOptimize(userId, timeFrom)
            }
            else loadDeviceListFull(userId)
        }
    }

    private fun loadDeviceListFull(userId: String) {
        // Both maps are cleared before the request, so they hold only devices from the new
        // response.
        hashMap.clear()
        addressHashMap.clear()

        launch {
            commonUseCase.trackingList(userId)
                .injectLoading()
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        // The retry goes through loadDeviceList, which chooses a full or
                        // changed-devices load from timeFrom at the time of the retry.
                        loadDeviceList(userId)
                    }
                }
                .collect {
                    val list = it?.result ?: emptyList()
                    // A null response sets timeFrom back to 0, so the next call loads in full
                    // again.
                    timeFrom = it?.timestamp ?: 0L
                    list.forEach { device ->
                        hashMap[device.id] = device
                        addressHashMap[device.id] = DeviceGeocode(
                            address = null,
                            lat = device.lat,
                            lng = device.lng
                        )
                    }

                    originalList = list
                    // The raw list is emitted at once, before any address is known; addresses
                    // appear on later emits.
                    _devices.emit(list)

                    // If an earlier address request is still running, this returns without
                    // starting another, and the queue carries on when that request finishes.
                    handleAddressQueue()
                }
        }
    }

    private fun loadDeviceListOptimize(userId: String, ts: Long) {
        launch {
            commonUseCase.trackingListOptimized(userId, ts)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        loadDeviceListOptimize(userId, ts)
                    }
                }
                .collect {
                    val list = it?.result ?: emptyList()
                    LogHelper.logDebug(this.javaClass , "updated list: ${list.size}")
                    list.forEach { device ->
                        val dv = hashMap[device.id]
                        // Keeps the address already found for this device, so the UI shows it
                        // until the new lookup finishes.
                        device.geocode = dv?.geocode
                        hashMap[device.id] = device
                        // Overwrites any queued entry for the same id with the new coordinates.
                        addressHashMap[device.id] = DeviceGeocode(
                            address = null,
                            lat = device.lat,
                            lng = device.lng
                        )
                    }

                    if(addressHashMap.isNotEmpty()) handleAddressQueue()
                    // Emits the changed list at once, whether or not lookups were started.
                    sendDeviceListToUI()
                }

            // Runs after collect completes, so the loading state ends only when the flow finishes.
            hideLoading()
        }
    }

    private fun handleAddressQueue() {
        LogHelper.logDebug(this.javaClass , "processing address queue= ${addressHashMap.size}")
        if(addressHashMap.isEmpty()) {
            currentAddressDeviceId = null
            LogHelper.logDebug(this.javaClass , "No more item for geocoding => update UI")
            sendDeviceListToUI()
            return
        }
        if(currentAddressDeviceId != null) {
            return
        }
        // skip entries without valid coordinates until one can be geocoded
        var loop = false
        // Takes keys in HashMap order, which is not list order, and drops entries without
        // coordinates. Example: queue {3:(0,0), 5:(10.7,106.6)} removes 3 and picks 5. The loop
        // ends when a usable id is found or the queue is empty.
        while (!loop) {
            val id = if (addressHashMap.keys.isNotEmpty()) {
                addressHashMap.keys.first()
            } else {
                //list empty
                LogHelper.logDebug(
                    this.javaClass,
                    "found null key for size: ${addressHashMap.keys.size}"
                )
                loop = true
                null
            }

            if (id != null) {
                val lat = addressHashMap[id]?.lat ?: 0.0
                val lng = addressHashMap[id]?.lng ?: 0.0
                // Only skips a device when both values are zero or missing; a device with lat 0
                // and a nonzero lng is still looked up.
                if (lat == 0.0 && lng == 0.0) {
                    // invalid coordinate
                    LogHelper.logDebug(this.javaClass, "invalid coordinate for id: $id")
                    addressHashMap.remove(id)
                    if (addressHashMap.keys.isEmpty()) {
                        loop = true
                        //end hashmap loop
                        LogHelper.logDebug(this.javaClass, "addressHashmap empty")
                    }
                } else {
                    currentAddressDeviceId = id
                    loop = true
                }
            }
        }

        // A local copy is taken so the null check can narrow the mutable property.
        val currentId = currentAddressDeviceId
        if(currentId != null) {
            val lat = addressHashMap[currentId]?.lat ?: 0.0
            val lng = addressHashMap[currentId]?.lng ?: 0.0
            loadSingleAddress(lat, lng)
        } else {
            LogHelper.logDebug(this.javaClass , "not found valid key => update UI")
            // Every queued entry lacked coordinates, so the list is shown without new addresses.
            sendDeviceListToUI()
        }
    }

    private fun sendDeviceListToUI() {
        LogHelper.logDebug(this.javaClass , "sendDeviceListToUI ${addressHashMap.size}")
        launch {
            // Devices are taken from hashMap so that geocodes and changed-devices updates appear,
            // in the order of originalList.
            _devices.emit(originalList.mapNotNull { hashMap[it.id] })
        }
    }

    fun loadDeviceGroupList(userId: String) {

        launch {
            commonUseCase.deviceGroupList(userId)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        loadDeviceGroupList(userId)
                    }
                }
                .collect {
                    val list = it?.result ?: emptyList()
                    _groups.emit(list)
                }

            hideLoading()
        }
    }

    private fun loadSingleAddress(lat: Double, lng: Double) {

        LogHelper.logDebug(this.javaClass , "get geocoding for $lat , $lng")
        launch {
            // Coordinates are sent as strings, with the Google geocoding type.
            commonUseCase.getAddress(lat.toString(), lng.toString(), GeocodeType.GOOGLE.type)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        loadSingleAddress(lat, lng)
                    }
                }
                .collect {
                    // "-" is stored when the response has no address, so the device does not get
                    // queued again for lack of one.
                    val address = it.result?.address ?: "-"
                    val id = currentAddressDeviceId
                    // Skips the write if the device is no longer in hashMap, for example after a
                    // full reload cleared it during the request.
                    if(id != null && hashMap.keys.contains(id)) {
                        //update device
                        hashMap[id]?.geocode = DeviceGeocode(
                            address = address,
                            lat = lat,
                            lng = lng
                        )
                    }
                    //update list
                    if(id != null && addressHashMap[id]?.let { (it.lat ?: 0.0) == lat && (it.lng ?: 0.0) == lng } == true) {
                        // Removed only when the queued coordinates still match the ones looked up.
                        // If a changed-devices load queued the device at (11.0,107.0) while
                        // (10.7,106.6) was being looked up, the entry stays and is looked up
                        // again.
                        addressHashMap.remove(id)
                    }
                    //update geocode for next device
                    currentAddressDeviceId = null
                    // Clears the running id before the call, otherwise the guard in
                    // handleAddressQueue would stop the queue; when the queue is empty that call
                    // emits the updated list.
                    handleAddressQueue()
                }
        }
    }


    fun loadBulkAddress() {
    }

}
