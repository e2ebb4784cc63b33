/*
 * Keeps a paged list of fences for one user and exposes it as a StateFlow that stays null until
 * the first page arrives. loadItemList restarts paging at page 1 and replaces the list,
 * loadItemMore appends the next page, and deleteFence drops an item from the local list once the
 * server responds. All three share the paging state inherited from CommonViewModel: currentPageNo,
 * basePageSize and isAllRecordsLoaded. Each request waits 200 ms first, and on failure hands
 * handleAPIException a lambda that reruns the same call.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_list

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.usecase.FenceUseCase
import vn.pelrevex.feature.account.R

class FenceListViewModel @Inject constructor(
    private val useCase: FenceUseCase
)
    : CommonViewModel() {

    private val _fences = MutableStateFlow<List<Fence>?>(null)
    val fences: StateFlow<List<Fence>?> get() = _fences

    /**
     * Guards loadItemMore so that only one next-page request runs at a time.
     */
    private var isLoadingMore = false

    init {
        basePageSize = 10
    }

    fun loadItemList(userId: String){
        // Resetting these first lets a reload page again after the end was reached.
        isAllRecordsLoaded = false
        currentPageNo = 1
        launch {
            delay(200)
            useCase
                .getFenceList(userId = userId,
                    pageNo = currentPageNo,
                    pageSize = basePageSize)
                .injectLoading()
                .catch { ex ->
                    handleAPIException(ex as? Exception){
                        loadItemList(userId)
                    }
                }
                .collect { resp ->
                    resp?.result?.let { pagination ->
                        val items = pagination.content ?: emptyList()
                        LogHelper.logDebug(this@FenceListViewModel::class.java, "loadItemList size ${items.size}")
                        // Set when the first page alone holds every record, e.g. 7 items with
                        // totalRecord 7.
                        if (items.size == pagination.totalRecord) {
                            isAllRecordsLoaded = true
                        }
                        _fences.value = items
                    }
                }
        }
    }

    fun loadItemMore(userId: String){
        // Repeated triggers while a request is pending are dropped, not queued.
        if (isLoadingMore) return
        isLoadingMore = true
        launch {
            if (isAllRecordsLoaded) {
                // Cleared here because this early return never reaches the onCompletion below.
                isLoadingMore = false
                _snackbarMessageId.emit(R.string.common_all_data_loaded)
                return@launch
            }

            // currentPageNo moves to nextPage only once a result arrives, so a failed request asks
            // for the same page again.
            val nextPage = currentPageNo + 1

            delay(200)
            useCase
                .getFenceList(userId = userId,
                    pageNo = nextPage,
                    pageSize = basePageSize)
                .onCompletion { isLoadingMore = false }
                .catch { ex ->
                    handleAPIException(ex as? Exception){
                        loadItemMore(userId)
                    }
                }
                .collect {resp ->
                    resp?.result?.let { pagination ->
                        currentPageNo = nextPage
                        val newList = _fences.value?.toMutableList() ?: mutableListOf()
                        val newItems = pagination.content ?: emptyList()
                        newList.addAll(newList.size, newItems)

                        // With pages of 10 and totalRecord 25, the list grows 10, 20, 25; at 25
                        // the flag is set and the next call only shows the all-loaded message.
                        if (newList.size == pagination.totalRecord) {
                            isAllRecordsLoaded = true
                        }
                        _fences.value = newList
                    }
                }
        }
    }

    fun deleteFence(deletedId: String){
        launch {
            delay(200)
            useCase
                .deleteFence(deletedId)
                .injectLoading()
                .catch { ex ->
                    handleAPIException(ex as? Exception){
                        deleteFence(deletedId)
                    }
                }
                .collect { resp ->
                    resp?.let { wrapRes ->
                        _snackbarMessageId.emit(R.string.common_ok)

                        val fenceList = _fences.value ?: emptyList()
                        // Ids are compared by their string form, and the list is filtered locally
                        // rather than reloaded.
                        _fences.value = fenceList.filter { it.id.toString() != deletedId }
                    }
                }
        }
    }
}
