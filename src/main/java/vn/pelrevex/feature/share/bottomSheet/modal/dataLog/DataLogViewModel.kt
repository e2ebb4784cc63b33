/*
 * Keeps a device list and a device search result as nullable state flows, each exposed read-only,
 * and passes a page size of 20 to the base view model when created.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.dataLog

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.usecase.DeviceUseCase

class DataLogViewModel @Inject constructor(
    private val useCase: DeviceUseCase
) : CommonViewModel() {

    /**
     * Null, not an empty list, marks a list that has not been set yet.
     */
    private val _devices = MutableStateFlow<List<DeviceDetail>?>(null)
    val devices: StateFlow<List<DeviceDetail>?>
        get() = _devices

    private val _searchResult = MutableStateFlow<List<DeviceDetail>?>(null)
    val searchResult: StateFlow<List<DeviceDetail>?>
        get() = _searchResult

    init {
        setBasePageSize(20)
    }

}
