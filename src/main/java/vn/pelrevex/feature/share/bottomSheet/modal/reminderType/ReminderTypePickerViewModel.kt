/*
 * Loads a user's devices and runs device searches through DeviceUseCase. Results go into two
 * separate StateFlows, so a search never overwrites the loaded list. Both calls pass through
 * injectLoading and handleAPIException, and the retry block reruns the same call with the same
 * arguments. A null value means no response has arrived yet, because any response, even one
 * without a result, is stored as a list.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.reminderType

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceListResponse
import vn.pelrevex.domain.usecase.DeviceUseCase

@HiltViewModel
class ReminderTypePickerViewModel @Inject constructor(private val useCase: DeviceUseCase) :
    CommonViewModel() {
    init {
        // Set here so fetchDeviceList requests pages of 20.
        basePageSize = 20
    }

    private val _devices = MutableStateFlow<List<DeviceDetail>?>(null)
    val devices: StateFlow<List<DeviceDetail>?> = _devices

    private val _searchResult = MutableStateFlow<List<DeviceDetail>?>(null)
    val searchResult: StateFlow<List<DeviceDetail>?> = _searchResult

    fun fetchDeviceList(userId: String) {
        // Paging is reset before each load, and the request always asks for page -1.
        currentPageNo = -1
        isAllRecordsLoaded = false
        launch {
            val flow: Flow<DeviceListResponse?> =
                useCase.getDeviceList(currentPageNo, basePageSize, userId, false)
            injectLoading(flow)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        fetchDeviceList(userId)
                    }
                }.collect {
                    // One response is taken as the whole list, so the first emission marks every
                    // record as loaded.
                    isAllRecordsLoaded = true
                    // A null response or a null result becomes an empty list.
                    _devices.value = it?.result ?: listOf()
                }
        }
    }

    fun fetchMoreDevice(userId: String) {
        LogHelper.logDebug(javaClass, "fetchMoreDevice for userId: $userId")
    }

    fun searchDevices(userId: String, textSearch: String) {
        launch {
            // Search uses its own fixed paging values. It leaves currentPageNo and
            // isAllRecordsLoaded unchanged.
            val flow: Flow<DeviceListResponse?> =
                useCase.searchDevice(
                    -1,
                    20,
                    userId,
                    true,
                    textSearch,
                    ""
                )
            injectLoading(flow)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        searchDevices(userId, textSearch)
                    }
                }.collect {
                    // A null response or a null result becomes an empty list, kept apart from
                    // devices.
                    _searchResult.value = it?.result ?: listOf()
                }
        }
    }
}
