package vn.pelrevex.feature.share.ui.searchDevice

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.usecase.DeviceUseCase

class SearchDeviceGlobalViewModel @Inject constructor(
    private val useCase: DeviceUseCase
) : CommonViewModel() {

    private val _searchResult = MutableStateFlow<List<DeviceDetail>?>(null)
    val searchResult: StateFlow<List<DeviceDetail>?> = _searchResult

    init {
        setBasePageSize(20)
    }

    fun searchGlobalDevices(textSearch: String) {
        launch {
            // Always fetches only page 1 with 20 items, the same size set as the base page size.
            useCase.searchGlobalDevices(1, 20, textSearch)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { searchGlobalDevices(textSearch) } }
                .collect {
                    // A null response or missing content becomes an empty list, so null here only
                    // means no search has completed yet.
                    _searchResult.value = it?.result?.content ?: emptyList()
                }
        }
    }
}
