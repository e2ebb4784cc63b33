/*
 * Loads a user's device list and a text search of devices through DeviceUseCase, exposing each
 * result as a StateFlow. Each flow starts as null, meaning not yet loaded, and then holds a list.
 * Both calls run inside launch, wrap the use-case flow with injectLoading, and route errors to
 * handleAPIException with a retry lambda that repeats the same call. fetchDeviceList marks all
 * records loaded after its first result, while fetchMoreDevice only logs.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.usecase.DeviceUseCase

class DocumentTypePickerViewModel @Inject constructor(
    private val useCase: DeviceUseCase
) : CommonViewModel() {

    private val _devices = MutableStateFlow<List<DeviceDetail>?>(null)
    val devices: StateFlow<List<DeviceDetail>?> = _devices

    private val _searchResult = MutableStateFlow<List<DeviceDetail>?>(null)
    val searchResult: StateFlow<List<DeviceDetail>?> get() = _searchResult

    init {
        setBasePageSize(20)
    }

    fun fetchDeviceList(userId: String) {
        // Paging state is reset on each call, so -1 is always the page requested here, whatever
        // earlier calls did.
        currentPageNo = -1
        isAllRecordsLoaded = false

        launch {
            injectLoading(
                useCase.getDeviceList(
                    currentPageNo,
                    basePageSize,
                    userId,
                    false
                )
            ).catch { e ->
                handleAPIException(e as? Exception) {
                    // A retry repeats the whole fetch, including the paging reset.
                    fetchDeviceList(userId)
                }
            }.collect {
                val newDevices = it?.result ?: emptyList()
                // This is set on every emission whatever its size, so the list counts as complete
                // after one page.
                isAllRecordsLoaded = true
                _devices.value = newDevices
            }
        }
    }

    fun fetchMoreDevice(userId: String) {
        LogHelper.logDebug(javaClass, "fetchMoreDevice for userId: $userId")
    }

    fun searchDevices(
        userId: String,
        textSearch: String
    ) {
        launch {
            injectLoading(
                useCase.searchDevice(
                    -1,
                    20,
                    userId,
                    true,
                    textSearch,
                    ""
                )
            ).catch { e ->
                handleAPIException(e as? Exception) {
                    // A retry repeats the search with the same user and text.
                    searchDevices(userId, textSearch)
                }
            }.collect {
                // A null response becomes an empty list, so observers see "no matches" rather than
                // the initial "not loaded" null.
                val newDevices = it?.result ?: emptyList()
                _searchResult.value = newDevices
            }
        }
    }
}
