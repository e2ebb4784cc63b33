/*
 * Loads a user's devices and runs name searches, and publishes each result list in its own
 * StateFlow. Both flows hold null until their first response arrives. Every request goes through
 * injectLoading. A failure goes to handleAPIException with a retry that repeats the same call. The
 * device list comes from one request, after which all records are marked as loaded.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.usecase.DeviceUseCase

class DevicePickerViewModel @Inject constructor(private val useCase: DeviceUseCase)
    : CommonViewModel() {

    private val _devices = MutableStateFlow<List<DeviceDetail>?>(null)
    val devices: StateFlow<List<DeviceDetail>> = _devices as StateFlow<List<DeviceDetail>>

    private val _searchResult = MutableStateFlow<List<DeviceDetail>?>(null)
    val searchResult: StateFlow<List<DeviceDetail>> = _searchResult as StateFlow<List<DeviceDetail>>

    /**
     * Counts search calls, so that only the newest call may write searchResult.
     */
    private var searchRequestId = 0

    init {
        setBasePageSize(20)
    }

    fun fetchDeviceList(userId: String) {
        currentPageNo = -1
        isAllRecordsLoaded = false

        launch {
            injectLoading(
                useCase.getDeviceList(
                    pageNo = currentPageNo,
                    pageSize = basePageSize,
                    userId = userId,
                    subAccount = false
                )
            )
                .catch {
                    val ex = it as? Exception
                    handleAPIException(ex) {
                        fetchDeviceList(userId)
                    }
                }
                .collect { data ->
                    val result = data?.result ?: listOf()
                    // One response is taken as the whole list, so nothing is left to page.
                    isAllRecordsLoaded = true
                    _devices.value = result

                }
        }
    }

    fun fetchMoreDevice(userId: String) {
        LogHelper.logDebug(DevicePickerViewModel::class.java, "fetchMoreDevice for userId: $userId")
    }

    fun searchDevices(userId: String, textSearch: String) {
        // Example: searching "a" and then "ab" gives ids 1 and 2. If the "a" response arrives
        // last, its id no longer matches and it is dropped. A retry calls this method again, so it
        // takes a fresh id.
        val requestId = ++searchRequestId
        launch {
            injectLoading(
                useCase.searchDevice(
                    pageNo = -1,
                    pageSize = 20,
                    userId = userId,
                    subAccount = true,
                    name = textSearch,
                    imei = ""
                )
            )
                .catch {
                    val ex = it as? Exception
                    handleAPIException(ex) {
                        searchDevices(userId, textSearch)
                    }
                }
                .collect { data ->
                    if (requestId != searchRequestId) return@collect
                    val result = data?.result ?: listOf()
                    _searchResult.value = result
                }
        }
    }
}
