/*
 * Holds a device's notifications for the UI as a StateFlow. It loads a first page, then appends
 * further pages requested by a time cursor taken from the last loaded item. The list stays null
 * until the first load returns a result, and loadItemMore does nothing while it is null or empty.
 * Marking an item read swaps in a copied item inside a new list, so collectors receive a fresh
 * value.
 */
package vn.pelrevex.feature.device.notification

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

class DeviceNotificationListViewModel @Inject constructor(
    private val useCase: NotificationUseCase,
) : CommonViewModel() {
    private val _notifications = MutableStateFlow<List<Notification>?>(null)
    val notifications: StateFlow<List<Notification>?> get() = _notifications

    /**
     * Stops load-more requests from overlapping; it is set before launching and cleared in
     * onCompletion whether the flow ends normally or with an error.
     */
    private var isLoadingMore = false

    init {
        setBasePageSize(10)
    }

    fun loadItemList(deviceId: String) {
        // Resets the end-of-list flag so paging can resume after a reload.
        isAllRecordsLoaded = false
        LogHelper.logDebug(javaClass, "LoadItemList")
        launch {
            showLoading()
            useCase
                .getDeviceNotificationList(
                    currentPageNo,
                    getBasePageSize(),
                    deviceId
                )
                .catch {
                    this@DeviceNotificationListViewModel.handleAPIException(it as? Exception) {
                        // The retry handler reruns the whole first-page load for the same device.
                        loadItemList(
                            deviceId
                        )
                    }
                }
                .collect {
                    it.result?.let {
                        // A null content becomes an empty list, which then makes loadItemMore
                        // return early.
                        _notifications.value = it.content ?: emptyList()
                    }
                }
            hideLoading()
        }
    }

    fun loadItemMore(deviceId: String) {
        if (isAllRecordsLoaded) {
            return
        }
        val itemSize = notifications.value?.size ?: 0
        if (itemSize == 0)
            return
        val last = notifications.value?.last() ?: return
        // Next page is requested up to the creation time of the last loaded item
        val time = DateTimeHelper.timeUtcToStringForAPI(last.createdAtTs ?: 0L)
        if (isLoadingMore) return
        isLoadingMore = true
        launch {
            // Waits 300 ms before requesting; isLoadingMore is already true, so repeated calls in
            // that window are ignored.
            delay(300)
            useCase
                .getDeviceNotificationList(
                    currentPageNo,
                    getBasePageSize(),
                    deviceId,
                    time
                )
                .onCompletion { isLoadingMore = false }
                .catch { _error.emit(it.message ?: "") }
                .collect {
                    it.result?.let {
                        val newList = notifications.value?.toMutableList() ?: mutableListOf()
                        val listAdd = it.content ?: emptyList()
                        // An empty page marks the end, so later loadItemMore calls return at once
                        // until loadItemList runs again.
                        if (listAdd.isEmpty()) isAllRecordsLoaded = true
                        newList.addAll(newList.size, listAdd)
                        _notifications.value = newList
                    }
                }
        }
    }

    fun updateNotificationStatus(item: Notification) {
        // Items already read (isRead == 1) are skipped, so no new list is emitted for them.
        if (item.isRead == 1)
            return
        launch {
            val newList = (notifications.value ?: emptyList()).map {
                if (it.id == item.id) it.copy(isRead = 1) else it
            }
            _notifications.value = newList
        }
    }
}
