/*
 * A Hilt-injected view model holding two nullable device-list state flows, both starting at null,
 * and setting a base page size at construction.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoDetail

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.usecase.DeviceUseCase

@HiltViewModel
class PhotoDetailViewModel @Inject constructor(
    private val useCase: DeviceUseCase
) : CommonViewModel() {
    
    private val _devices = MutableStateFlow<List<DeviceDetail>?>(null)
    /**
     * Callers get only a read-only view; emitting stays inside this class.
     */
    val devices: StateFlow<List<DeviceDetail>?> get() = _devices

    private val _searchResult = MutableStateFlow<List<DeviceDetail>?>(null)
    val searchResult: StateFlow<List<DeviceDetail>?> get() = _searchResult

    init {
        // Runs once for each new instance.
        setBasePageSize(20)
    }
}
