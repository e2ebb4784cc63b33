/*
 * Holds a paged list of notifications and exposes it as a nullable state flow, which stays null
 * until the first page arrives. The first load replaces the list. Further pages are requested with
 * an upper time bound taken from the last loaded item, and their items are appended. A read flag
 * is set locally for one item, or for every item after the server accepts a mark-all call.
 */
package vn.pelrevex.feature.notification.notification_list

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.domain.usecase.NotificationUseCase
import vn.pelrevex.feature.notification.R

class NotificationListViewModel @Inject constructor(
    private val useCase: NotificationUseCase
) : CommonViewModel() {
    /**
     * Null means nothing has loaded yet, while an empty list means a page came back with no
     * content.
     */
    private val _notifications = MutableStateFlow<List<Notification>?>(null)
    val notifications: StateFlow<List<Notification>?> = _notifications

    /**
     * Set before the extra page request starts and cleared in onCompletion, so repeated scroll
     * calls during the delay or the request return early.
     */
    private var isLoadingMore = false

    init {
        // The page size also ends paging: a page shorter than 10 items marks all records loaded.
        basePageSize = 10
    }

    fun loadItemList(){
        isAllRecordsLoaded = false
        LogHelper.logDebug(this::class.java, "LoadItemList")

        launch {
            injectLoading(useCase.getNotificationList(currentPageNo, basePageSize))
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        // The retry callback given to handleAPIException reruns the whole
                        // first-page load.
                        loadItemList()
                    }
                }
                .collect { response ->
                    response.result?.let { resultData ->
                        _notifications.value = resultData.content ?: emptyList()
                    }
                }
        }
    }

    fun loadItemMore() {
        if (isAllRecordsLoaded || isLoadingMore) return

        if ((notifications.value?.size ?: 0) == 0) return

        val lastNotification = notifications.value?.last() ?: return
        // Older items are requested relative to the creation time of the last loaded item
        val pivotDate = DateTimeHelper.timeUtcToStringForAPI(lastNotification.createdAtTs ?: 0L)
        isLoadingMore = true
        launch {
            delay(300)

            useCase.getNotificationList(currentPageNo, basePageSize, timeTo = pivotDate)
                .onCompletion { isLoadingMore = false }
                .catch { e ->
                    _error.emit(e.message ?: "")
                }
                .collect {
                    it.result?.let { resultData ->
                        val newItems = resultData.content ?: emptyList()
                        // For example, 7 new items with a page size of 10 marks the end, so later
                        // calls stop at the first guard.
                        isAllRecordsLoaded = newItems.size < basePageSize
                        val updatedList = notifications.value?.toMutableList() ?: mutableListOf()
                        updatedList.addAll(updatedList.size, newItems)
                        _notifications.value = updatedList
                    }
                }
        }
    }

    fun updateNotificationStatus(item: Notification) {
        // Items with isRead equal to 1 need no change, and this update is local only.
        if (item.isRead == 1) return
        launch {
            val updatedList = (notifications.value ?: emptyList()).map {
                if (it.id == item.id) it.copy(isRead = 1) else it
            }
            _notifications.value = updatedList
        }
    }

    fun markAllAsRead() {
        if ((notifications.value?.size ?: 0) == 0) return

        launch {
            showLoading()
            delay(300)
            useCase.markAllAsRead()
                .catch { e ->
                    _error.emit(e.message ?: "")
                }
                .collect {
                    // Only status 200 marks the loaded items read. Any other status leaves the
                    // list as it was and emits a failure message and an error.
                    if (it.status == 200) {
                        val updatedList = (notifications.value ?: emptyList()).map { it.copy(isRead = 1) }
                        _notifications.value = updatedList
                        _snackbarMessageId.emit(R.string.common_ok)
                    } else {
                        _snackbarMessageId.emit(R.string.common_failed)
                        _error.emit("Something error")
                    }
                }
            // The catch above turns flow errors into an emitted message, so the collection still
            // ends normally and the loader is hidden.
            hideLoading()
        }
    }
}
