/*
 * Keeps a user's device list and looks up a street address for each device, one request at a time.
 * A first or refresh call loads the full list, stores each device by id and queues its
 * coordinates. Later calls fetch only the devices changed since the stored timestamp and queue
 * them again. handleAddressQueue picks one valid queue entry, loadSingleAddress fetches its
 * address and calls handleAddressQueue again, and the list is re-emitted in the order of the last
 * full load. The search state and the status filter are separate state flows that the UI sets.
 */
package vn.pelrevex.feature.device.device_list.basic

import javax.inject.Inject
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

class DeviceListBasicViewModel @Inject constructor(
) : CommonViewModel() {
    /**
     * Id of the device whose address request is in flight. Null means no request is running, so
     * handleAddressQueue may start the next one.
     */
    private var currentAddressDeviceId: Int? = null
    /**
     * Timestamp from the last full load, used as the cursor for delta loads. A value of 0 forces
     * the next non-refresh call to do a full load.
     */
    private var timeFrom: Long = 0L

    private val _devices = MutableSharedFlow<List<Device>>()
    val devices: SharedFlow<List<Device>> get() = _devices
    private val _groups = MutableSharedFlow<List<DeviceGroup>>()
    val groups: SharedFlow<List<DeviceGroup>> get() = _groups

    private val _isSearching = MutableStateFlow(false)
    fun isSearching(): StateFlow<Boolean> = _isSearching
    private val _statusFilter  = MutableStateFlow(DeviceStatus.ALL)
    val statusFilter: StateFlow<DeviceStatus> get() = _statusFilter

    /**
     * Sets the order and membership of every emitted list. Only a full load replaces it.
     */
    private var originalList : List<Device> = emptyList()

    /**
     * Latest known device for each id, including any address already resolved.
     */
    private val hashMap = HashMap<Int, Device>()
    /**
     * Pending address lookups keyed by device id. An entry leaves only when its lookup finishes
     * with matching coordinates or its coordinates are 0,0.
     */
    private val addressHashMap = HashMap<Int, DeviceGeocode>()

    init {
        setBasePageSize(10)
    }

    fun toggleSearchingState(){
        LogHelper.logDebug(javaClass, "toggleSearchingState")
        launch{
            _isSearching.emit(_isSearching.value.not())
        }
    }

    fun setSearchingState(isSearch: Boolean){
        LogHelper.logDebug(javaClass, "setSearchingState $isSearch")
        launch{
            _isSearching.emit(isSearch)
        }
    }

    fun setStatusState(status: DeviceStatus){
        LogHelper.logDebug(javaClass, "setStatusState $status")
        launch{
            _statusFilter.emit(status)
        }
    }

    /**
     * Example: after a full load that returned timestamp 1000, loadDeviceList(u) fetches only the
     * changes since 1000. loadDeviceList(u, true) resets the cursor to 0 and reloads everything.
     */
    fun loadDeviceList(userId: String, isRefresh: Boolean= false) {
        LogHelper.logDebug(javaClass, "isRefresh = $isRefresh , timeFrom = $timeFrom")
        if(isRefresh){
            timeFrom = 0
            addressHashMap.clear()
            this.loadDeviceListFull(userId)
        } else {
            if(timeFrom > 0){
                this.loadDeviceListOptimize(userId, timeFrom)
            } else{
                this.loadDeviceListFull(userId)
            }
        }
    }

    private fun loadDeviceListFull(userId: String) {
        hashMap.clear()
        addressHashMap.clear()
        launch {
            commonUseCase.trackingList(userId)
                .injectLoading()
                .catch { handleAPIException(it) { loadDeviceList(userId) } }
                .collect { res ->
                    //load devices :
                    //=> update UI
                    //=> update HashMap and sending request to get google address
                    val list: List<Device> = res?.result ?: emptyList()
                    // A null timestamp becomes 0, so the next call falls back to a full load.
                    timeFrom = res?.timestamp ?: 0
                    list.forEach { item ->
                        hashMap[item.id] = item
                        addressHashMap[item.id] = DeviceGeocode(
                            address = null,
                            lat = item.lat,
                            lng = item.lng
                        )
                    }

                    //for update view device list asap :
                    originalList = list
                    // The list is emitted before any address is known so the UI can show devices
                    // at once; addresses arrive later through sendDeviceListToUI.
                    _devices.emit(list)
                    handleAddressQueue()
                }
        }
    }

    /**
     * The timeFrom parameter hides the field, so a retry from catch reuses the same cursor.
     */
    private fun loadDeviceListOptimize(userId: String, timeFrom: Long) {
        launch {
            commonUseCase.trackingListOptimized(userId, timeFrom)
                .catch {
                    handleAPIException(it) { loadDeviceListOptimize(userId, timeFrom) }
                }
                .collect { res ->
                    //load device only change->
                    //=> update original hashMap
                    //=> send delta addresses list to geocode
                    val list: List<Device> = res?.result ?: emptyList()
                    LogHelper.logDebug(javaClass, "updated list: ${list.size}")
                    list.forEach { item->
                        val matched = hashMap[item.id]
                        // The previous address is copied over so the UI keeps showing it while the
                        // new coordinates are looked up.
                        item.geocode = matched?.geocode
                        // A device whose id was not in the last full load is stored here, but
                        // sendDeviceListToUI will not emit it because that method walks
                        // originalList.
                        hashMap[item.id] = item

                       //in case the device have the data change => re-load the address and the UI :
                        addressHashMap[item.id] = DeviceGeocode(
                            address = null,
                            lat = item.lat,
                            lng = item.lng
                        )
                    }

                    // If a lookup is already running, handleAddressQueue returns at once; the list
                    // is still re-emitted below with the new positions.
                    if(addressHashMap.isNotEmpty()) {
                        //data change => need to update the geocode
                        handleAddressQueue()
                    }

                    sendDeviceListToUI()
                }
            hideLoading()
        }
    }

    private fun handleAddressQueue(){
        LogHelper.logDebug(javaClass, "processing address queue= ${addressHashMap.size}")
        if(addressHashMap.isEmpty()){
            currentAddressDeviceId = null
            LogHelper.logDebug(javaClass, "No more item for geocoding => update UI")
            //end processing address
            sendDeviceListToUI()
        } else{
            // a geocoding request is already in progress
            if(currentAddressDeviceId != null) return
            var foundKey = false
           // Takes whichever key the HashMap iterates first. Entries at 0,0 (including missing
           // coordinates) are dropped without a lookup, and the loop stops at the first usable
           // entry or when the queue is empty.
           while(currentAddressDeviceId == null && !foundKey){
               val currentKey = addressHashMap.keys.firstOrNull()
               if(currentKey == null){
                   LogHelper.logDebug(javaClass, "found null key for size: ${addressHashMap.keys.size}")
                   foundKey = true
               } else{
                   val geocode = addressHashMap[currentKey]
                   val lat = geocode?.lat ?: 0.0
                   val lng = geocode?.lng ?: 0.0

                   if(lat == 0.0 && lng== 0.0){
                       LogHelper.logDebug(javaClass, "invalid coordinate for id: $currentKey")
                       addressHashMap.remove(currentKey)
                       if(addressHashMap.keys.isEmpty()){
                           foundKey = true
                           LogHelper.logDebug(javaClass, "addressHashmap empty")
                       } else{
                           // still have address
                       }
                   } else{
                       currentAddressDeviceId = currentKey
                       foundKey = true
                   }
               }
           }

            // After the loop the id is set only if a usable entry was found; otherwise every
            // remaining entry was dropped and the list is emitted as it stands.
            if(currentAddressDeviceId != null){
                val geocode = addressHashMap[currentAddressDeviceId!!]
                val lat = geocode?.lat ?: 0.0
                val lng = geocode?.lng ?: 0.0
                loadSingleAddress(lat,lng)
            } else{
                //update UI
                LogHelper.logDebug(javaClass, "not found valid key => update UI")
                sendDeviceListToUI()
            }
       }
    }

    private fun sendDeviceListToUI(){
        LogHelper.logDebug(javaClass, "sendDeviceListToUI ${addressHashMap.size}")
        launch{
            val list = mutableListOf<Device>()
            // The list is rebuilt in the order of originalList, taking the current object from
            // hashMap so that delta updates and resolved addresses show up.
            originalList.forEach { item->
                val device = hashMap[item.id]
                device?.let{
                    list.add(it)
                }
            }
            _devices.emit(list)
        }
    }

    fun loadDeviceGroupList(userId: String) {
        launch {
            commonUseCase.deviceGroupList(userId)
                .catch { handleAPIException(it) { loadDeviceGroupList(userId) } }
                .collect { res ->
                    val list = res?.result ?: emptyList()
                    // A null response emits an empty group list.
                    _groups.emit(list)
                }
            hideLoading()
        }
    }

    fun loadBulkAddress(){
    }

    private fun loadSingleAddress(lat: Double, lng: Double) {
        LogHelper.logDebug(javaClass, "get geocoding for $lat , $lng")
        launch {
            // Coordinates are sent as strings, and the request always asks for the Google geocode
            // type.
            commonUseCase.getAddress(
                lat = lat.toString(),
                lng = lng.toString(),
                type = GeocodeType.GOOGLE.type
            )
                .catch { handleAPIException(it) { loadSingleAddress(lat, lng) } }
                .collect { res ->
                    val address = res.result?.address ?: "-"

                    //update hashmap :
                    currentAddressDeviceId?.let{ device ->
                        if(hashMap[device]?.let { (it.lat ?: 0.0) == lat && (it.lng ?: 0.0) == lng } == true){
                            // The address is written only if the device has not moved since the
                            // request. Example: a request is sent for 10.1,106.2, then a delta
                            // load moves the device to 10.2,106.3 before the reply arrives; the
                            // stale address is discarded.
                            hashMap[device]?.geocode = DeviceGeocode(
                                address = address,
                                lat = lat,
                                lng = lng
                            )
                        }
                    }
                    //remove to prepare for next item of geocode
                    currentAddressDeviceId?.let{ device ->
                        if(addressHashMap[device]?.let { (it.lat ?: 0.0) == lat && (it.lng ?: 0.0) == lng } == true){
                            // In the same case the queue entry now holds the new coordinates, so
                            // it is kept and looked up again later.
                            addressHashMap.remove(device)
                        }
                    }

                    //update for next geocode item
                    currentAddressDeviceId = null
                    // Clearing the id first lets handleAddressQueue start the next lookup. When
                    // the queue is empty, that call emits the final list.
                    handleAddressQueue()
                }
        }
    }

}
