/*
 * Exposes two nullable lists of DeviceDetail, a device list and a search result, as read-only
 * StateFlows backed by private mutable flows, and sets the base view model's page size when it is
 * built.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.fuelChange

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.usecase.DeviceUseCase

class FuelChangeViewModel @Inject constructor(
    private val useCase: DeviceUseCase
) : CommonViewModel() {
    /**
     * Null until first set, which keeps "not loaded yet" apart from an empty list.
     */
    private val _devices = MutableStateFlow<List<DeviceDetail>?>(null)
    val devices: StateFlow<List<DeviceDetail>?> get() = _devices

    private val _searchResult = MutableStateFlow<List<DeviceDetail>?>(null)
    val searchResult: StateFlow<List<DeviceDetail>?> get() = _searchResult

    init {
        setBasePageSize(20)
    }
}
