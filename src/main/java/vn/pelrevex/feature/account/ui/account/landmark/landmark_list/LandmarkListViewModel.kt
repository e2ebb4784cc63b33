/*
 * Keeps one user's landmark list for a screen and exposes it as a StateFlow, loading it page by
 * page from LandmarkUseCase. loadItemList resets paging and replaces the list with the first page.
 * loadItemMore appends the next page. deleteLandmark removes an item locally once the server
 * returns a result. All three share the paging state from CommonViewModel (currentPageNo,
 * isAllRecordsLoaded, basePageSize), so loadItemMore continues from wherever the last loadItemList
 * or loadItemMore left off.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_list

import javax.inject.Inject

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.usecase.LandmarkUseCase
import vn.pelrevex.feature.account.R

@HiltViewModel
class LandmarkListViewModel @Inject constructor(
    private val useCase: LandmarkUseCase
) : CommonViewModel() {

    /**
     * Null means nothing has loaded yet, which is distinct from an empty list after a finished
     * load.
     */
    private val _landmarks = MutableStateFlow<List<Landmark>?>(null)
    val landmarks: StateFlow<List<Landmark>?> = _landmarks

    /**
     * Stops repeated load-more triggers from starting overlapping page requests; it is cleared
     * when the request completes or when all records are already loaded.
     */
    private var isLoadingMore = false

    init {
        basePageSize = 10
    }

    fun loadItemList(userId: String) {
        isAllRecordsLoaded = false
        currentPageNo = 1
        launch {
            try {
                useCase.getLandmarkList(userId, currentPageNo, basePageSize)
                    .injectLoading()
                    .catch { handleAPIException(it as? Exception) { loadItemList(userId) } }
                    .collect { value ->
                        value?.let { data ->
                            data.result?.let {
                                val content = it.content ?: emptyList()
                                // The end of the data is found by comparing the loaded count with
                                // the server's totalRecord; for example, 7 items with totalRecord
                                // 7 marks everything as loaded.
                                if (content.size == it.totalRecord) {
                                    isAllRecordsLoaded = true
                                }
                                _landmarks.value = content
                            }
                        }
                    }
            } catch (e: Exception) {
                // Reports errors that escape the flow's own catch, instead of letting them end the
                // coroutine.
                SentryHelper.capture(e)
            }
        }
    }

    fun loadItemMore(userId: String) {
        if (isLoadingMore) return
        isLoadingMore = true
        launch {
            if (isAllRecordsLoaded) {
                isLoadingMore = false
                _snackbarMessageId.emit(R.string.common_all_data_loaded)
                return@launch
            }
            // The page number is only stored in currentPageNo after a successful result, so a
            // failed request retries the same page.
            val newPageNo = currentPageNo + 1
            delay(200)
            useCase.getLandmarkList(userId, newPageNo, basePageSize)
                .onCompletion { isLoadingMore = false }
                .catch { handleAPIException(it as? Exception) { loadItemMore(userId) } }
                .collect { value ->
                    value?.let { data ->
                        data.result?.let {
                            currentPageNo = newPageNo
                            val updatedList = _landmarks.value?.toMutableList() ?: ArrayList()
                            updatedList.addAll(updatedList.size, it.content ?: emptyList())
                            // For example, 10 loaded items plus a page of 10 gives 20; with
                            // totalRecord 20, later calls only show the all-loaded message.
                            if (updatedList.size == it.totalRecord) isAllRecordsLoaded = true
                            _landmarks.value = updatedList
                        }
                    }
                }
        }
    }

    fun deleteLandmark(deletedId: String) {
        launch {
            delay(200)
            useCase.deleteLandmark(deletedId)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { deleteLandmark(deletedId) } }
                .collect { value ->
                    if (value != null) {
                        _snackbarMessageId.emit(R.string.common_ok)
                        val list = _landmarks.value ?: emptyList()
                        // Ids are compared as strings because deletedId is a String. The list is
                        // filtered locally rather than reloaded, so currentPageNo stays unchanged.
                        val result = list.filterNot { it.id.toString() == deletedId }
                        _landmarks.value = result
                    }
                }
        }
    }
}
