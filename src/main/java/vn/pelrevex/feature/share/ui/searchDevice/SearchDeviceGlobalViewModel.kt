/*
 * Runs global device searches, always for the first page of 20, and exposes the results as a
 * StateFlow that stays null until a search publishes. A counter lets only the newest search write
 * its result.
 */
package vn.pelrevex.feature.share.ui.searchDevice

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.usecase.DeviceUseCase

@HiltViewModel
class SearchDeviceGlobalViewModel @Inject constructor(
    private val useCase: DeviceUseCase
) : CommonViewModel() {

    private val _searchResult = MutableStateFlow<List<DeviceDetail>?>(null)
    val searchResult: StateFlow<List<DeviceDetail>?> = _searchResult

    init {
        setBasePageSize(20)
    }

    private var searchRequestId = 0

    fun searchGlobalDevices(textSearch: String) {
        // If searches for "ab" and then "abc" overlap, the "ab" response arrives with requestId 1
        // while searchRequestId is 2, so it is discarded.
        val requestId = ++searchRequestId
        launch {
            useCase.searchGlobalDevices(1, 20, textSearch)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { searchGlobalDevices(textSearch) } }
                .collect {
                    if (requestId == searchRequestId) {
                        // A null response or null content becomes an empty list.
                        _searchResult.value = it?.result?.content ?: emptyList()
                    }
                }
        }
    }
}
