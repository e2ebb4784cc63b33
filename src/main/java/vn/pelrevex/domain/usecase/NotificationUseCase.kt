/*
 * Serves notification lists, single notifications, a mark-all-as-read action and the event type
 * list by passing each call straight to the injected NotificationRepository and returning its Flow
 * untouched. Empty-string and zero defaults reach the repository as they are.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.notification.EventTypeListResponse
import vn.pelrevex.domain.models.notification.NotificationDetailResponse
import vn.pelrevex.domain.models.notification.NotificationResponse
import vn.pelrevex.domain.repository.NotificationRepository

class NotificationUseCase @Inject constructor(
    private val repository: NotificationRepository
){
    /**
     * timeFrom and timeTo default to empty strings and timeEqual defaults to 0. pageNo and
     * pageSize have no defaults, so every caller must supply them.
     */
    fun getNotificationList(
        pageNo: Int,
        pageSize: Int,
        timeFrom: String = "",
        timeTo: String = "",
        timeEqual: Int = 0
    ): Flow<NotificationResponse> {
        return repository.getNotificationList(pageNo, pageSize, timeFrom, timeTo, timeEqual)
    }

    fun getDeviceNotificationList(
        pageNo: Int,
        pageSize: Int,
        deviceId: String = "",
        timeTo: String = ""
    ): Flow<NotificationResponse> {
        return repository.getDeviceNotificationList(pageNo, pageSize, deviceId, timeTo)
    }


    /**
     * Both single lookups pair an identifier with createdAtTs. This one passes an id, while
     * getNotificationByKey passes a key to a separate repository method.
     */
    fun getNotificationById(id: String, createdAtTs: String): Flow<NotificationDetailResponse> {
        return repository.getNotificationById(id, createdAtTs)
    }

    fun getNotificationByKey(key: String, createdAtTs: String): Flow<NotificationDetailResponse> {
        return repository.getNotificationByKey(key, createdAtTs)
    }

    fun markAllAsRead(): Flow<NotificationResponse> {
        return repository.markAllAsRead()
    }

    fun fetchEventTypeList(): Flow<EventTypeListResponse> {
        return repository.fetchEventTypeList()
    }
}
