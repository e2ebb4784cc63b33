/*
 * Loads a user's devices and reverse-geocodes their coordinates one at a time. loadDeviceList
 * picks a full load or an incremental load since the last server timestamp. Both loads fill
 * hashMap, which holds the latest Device per id, and queue every device's coordinates in
 * addressHashMap. handleAddressQueue takes one queued id, marks it in currentAddressDeviceId and
 * calls loadSingleAddress. When that result arrives, the address is attached to the device, the
 * entry is dequeued, the marker is cleared and the queue is processed again. When the queue
 * drains, sendDeviceListToUI emits the list, ordered as originalList, with the resolved addresses.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import javax.inject.Inject
import kotlinx.coroutines.delay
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

class DeviceListGalaxyViewModel @Inject constructor() : CommonViewModel() {
    /**
     * While non-null, a geocoding request is in flight for this id. handleAddressQueue returns
     * early during that time, so only one address request runs at once.
     */
    internal var currentAddressDeviceId: Int? = null

    /**
     * Server timestamp from the last full load. A non-zero value switches non-refresh loads to the
     * incremental path. Only loadDeviceListFull assigns it.
     */
    private var timeFrom = 0L

    init {
        setBasePageSize(10)
    }

    /**
     * Replay is 0, so a list emitted while nothing is collecting is dropped rather than kept for
     * later subscribers.
     */
    private val _devices = MutableSharedFlow<List<Device>>(0)
    val devices: SharedFlow<List<Device>> = _devices

    private val _groups = MutableSharedFlow<List<DeviceGroup>>(0)
    val groups: SharedFlow<List<DeviceGroup>> = _groups

    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching

    private val _statusFilter = MutableStateFlow(DeviceStatus.ALL)
    val statusFilter: StateFlow<DeviceStatus> = _statusFilter

    internal val hashMap = HashMap<Int, Device>()
    /**
     * Fixes which devices are shown and in what order. A device first seen in an incremental
     * update is stored in hashMap but not emitted until a full load includes it.
     */
    private var originalList: List<Device> = emptyList()


    // key: deviceId
    // value: geocode holding lat - lng
    internal val addressHashMap = HashMap<Int, DeviceGeocode>()


    fun toggleSearchingState() {
        LogHelper.logDebug(this::class.java, "toggleSearchingState")
        launch { _isSearching.emit(!isSearching.value) }
    }

    fun setSearchingState(isSearch: Boolean) {
        LogHelper.logDebug(this::class.java, "setSearchingState $isSearch")
        launch { _isSearching.emit(isSearch) }
    }

    fun setStatusState(status: DeviceStatus) {
        LogHelper.logDebug(this::class.java, "setStatusState $status")
        launch { _statusFilter.emit(status) }
    }

    /**
     * For example, the first call has timeFrom 0, so it does a full load. Later calls with
     * isRefresh false fetch only changes since the stored timestamp.
     */
    fun loadDeviceList(userId: String, isRefresh: Boolean = false) {
        LogHelper.logDebug(this::class.java, "isRefresh = $isRefresh , timeFrom = $timeFrom")
        if (isRefresh) {
            addressHashMap.clear()
            loadDeviceListFull(userId)
        } else {
            if (timeFrom > 0L) {
                loadDeviceListOptimize(userId, timeFrom)
            } else {
                loadDeviceListFull(userId)
            }
        }

    }

    private fun loadDeviceListFull(userId: String) {
        hashMap.clear()
        addressHashMap.clear()
        launch {
            showLoading()
            delay(300)
            commonUseCase
                .trackingList(userId)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        // The retry passes no isRefresh, so it takes the incremental path if an
                        // earlier load already set timeFrom.
                        loadDeviceList(userId)
                    }
                }
                .collect {
                    val tmp: List<Device> = it?.result ?: listOf()
                    // A missing response resets the timestamp to 0, so the next load is full
                    // again.
                    timeFrom = it?.timestamp ?: 0L
                    // fill hashmap for viewmodel
                    tmp.forEachIndexed { index, it ->
                        hashMap.put(it.id, it)
                        // Every device is queued, even one at (0, 0). handleAddressQueue discards
                        // such entries later.
                        addressHashMap[it.id] = DeviceGeocode(null, it.lat, it.lng)
                    }

                    originalList = tmp
                    // Emitting before geocoding shows the list at once. Addresses appear in the
                    // later emissions from sendDeviceListToUI.
                    _devices.emit(tmp)
                    handleAddressQueue()
                }
            hideLoading()
        }
    }

    private fun loadDeviceListOptimize(userId: String, timeFrom: Long) {
        launch {
            commonUseCase
                .trackingListOptimized(userId, timeFrom)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        loadDeviceListOptimize(userId, timeFrom)
                    }
                }
                .collect {
                    val tmp: List<Device> = it?.result ?: listOf()
                    LogHelper.logDebug(this::class.java, "updated list: ${tmp.size}")
                    tmp.forEach {
                        // Carries over the address already resolved for this id, so the device
                        // keeps it while its new coordinates wait in the queue.
                        val geocode = hashMap.get(it.id)?.geocode
                        it.geocode = geocode
                        hashMap.put(it.id, it)
                        addressHashMap[it.id] = DeviceGeocode(null, it.lat, it.lng)
                    }
                    // queue for loading address if exist added/updated
                    if (addressHashMap.isNotEmpty()) {
                        // If a request is already in flight, this call returns at the guard, and
                        // that request's completion continues the chain.
                        handleAddressQueue()
                    }

                    sendDeviceListToUI()
                }
            hideLoading()
        }

    }

    fun loadBulkAddress() {
    }

    internal fun handleAddressQueue() {
        LogHelper.logDebug(this::class.java, "processing address queue= ${addressHashMap.size}")
        var keyFound = false
        if (addressHashMap.isEmpty()) {
            currentAddressDeviceId = null
            LogHelper.logDebug(this::class.java, "No more item for geocoding => update UI")
            sendDeviceListToUI()
        } else {
            if (currentAddressDeviceId != null) return
            // Drops entries whose coordinates are both 0 until a usable one is found or the map is
            // empty. For example, with {5: (0,0), 7: (10.7,106.6)}, id 5 is removed and id 7 is
            // selected. HashMap iteration does not follow insertion order.
            while (!keyFound) {
                // try to get one key item
                val key = addressHashMap.keys.firstOrNull()
                // key exist
                if (key != null) {
                    // try with one item whose coordinate is not (0, 0)
                    val lat = addressHashMap[key]?.lat ?: 0.0
                    val lng = addressHashMap[key]?.lng ?: 0.0
                    if (lat != 0.0 || lng != 0.0) {
                        currentAddressDeviceId = key
                        keyFound = true
                    } else {
                        LogHelper.logDebug(this::class.java, "invalid coordinate for id: $key")
                        // remove value by key
                        addressHashMap.remove(key)
                        // check keys empty or not
                        if (addressHashMap.keys.isEmpty()) {
                            LogHelper.logDebug(this::class.java, "addressHashmap empty")
                            // Ends the loop with currentAddressDeviceId still null, so the branch
                            // below sends the list to the UI without geocoding.
                            keyFound = true
                        }
                    }
                } else {
                    LogHelper.logDebug(
                        this::class.java, "found null key for size: ${addressHashMap.keys.size}"
                    )
                    keyFound = true
                }
            }
            if (currentAddressDeviceId != null) {
                val lat = addressHashMap[currentAddressDeviceId]?.lat ?: 0.0
                val lng = addressHashMap[currentAddressDeviceId]?.lng ?: 0.0
                loadSingleAddress(lat, lng)
            } else {
                LogHelper.logDebug(this::class.java, "not found valid key => update UI")
                sendDeviceListToUI()
            }

        }
    }

    internal fun sendDeviceListToUI() {
        LogHelper.logDebug(this::class.java, "sendDeviceListToUI ${addressHashMap.size}")
        launch {
            val tempList: MutableList<Device> = mutableListOf()
            // Rebuilding from hashMap picks up incremental replacements and attached geocodes. Ids
            // with no entry in hashMap are skipped.
            originalList.forEach {
                val device = hashMap.get(it.id)
                if (device != null) {
                    tempList.add(device)
                }
            }
            _devices.emit(tempList)
        }
    }

    fun loadDeviceGroupList(userId: String) {
        launch {
            commonUseCase
                .deviceGroupList(userId)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        loadDeviceGroupList(userId)
                    }
                }
                .collect {
                    // A null result becomes an empty list.
                    _groups.emit(it?.result ?: emptyList())
                }
            hideLoading()
        }
    }

    internal fun loadSingleAddress(lat: Double, lng: Double) {
        LogHelper.logDebug(this::class.java, "get geocoding for $lat , $lng")
        launch {
            commonUseCase
                .getAddress(
                    lat.toString(),
                    lng.toString(),
                    GeocodeType.GOOGLE.type
                )
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        // The retry uses the same coordinates. currentAddressDeviceId stays set
                        // meanwhile, so the queue stays blocked until a response arrives.
                        loadSingleAddress(lat, lng)
                    }
                }
                .collect {
                    // "-" is stored when the service returns no address.
                    val address: String = it.result?.address ?: "-"
                    if (currentAddressDeviceId != null) {
                        if (hashMap.keys.contains(currentAddressDeviceId)) {
                            hashMap.get(currentAddressDeviceId)?.geocode =
                                DeviceGeocode(address, lat, lng)
                        }
                    }

                    // get next item in queue
                    // try remove 1 record
                    if (currentAddressDeviceId != null) {
                        val queued = addressHashMap[currentAddressDeviceId]
                        // Dequeues only if the queued coordinates still match the ones just
                        // geocoded; missing values are treated as 0.0. If an incremental update
                        // re-queued this id with a new position, the entry stays and that position
                        // is geocoded next.
                        if (queued != null && (queued.lat ?: 0.0) == lat && (queued.lng ?: 0.0) == lng) {
                            addressHashMap.remove(currentAddressDeviceId!!)
                        }
                    }
                    // Must be cleared before handleAddressQueue. Otherwise its in-flight guard
                    // would return at once and the queue would stop.
                    currentAddressDeviceId = null

                    handleAddressQueue()
                }
        }
    }
}
