/*
 * Declares notification queries: event types, global and per-device paged lists, and single lookup
 * by id or key. Also declares mark-all-read, which returns NotificationResponse like the list
 * calls.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.notification.EventTypeListResponse
import vn.pelrevex.domain.models.notification.NotificationDetailResponse
import vn.pelrevex.domain.models.notification.NotificationResponse

interface NotificationRepository {
    fun fetchEventTypeList(): Flow<EventTypeListResponse>

    fun getDeviceNotificationList(
        pageNo: Int = 1,
        pageSize: Int = 10,
        deviceId: String = "",
        timeTo: String = "",
    ): Flow<NotificationResponse>

    /**
     * id has a default but createdAtTs does not, so a call that omits id must pass createdAtTs by
     * name, as in getNotificationById(createdAtTs = ts). getNotificationByKey below has the same
     * signature.
     */
    fun getNotificationById(
        id: String = "",
        createdAtTs: String
    ): Flow<NotificationDetailResponse>

    fun getNotificationByKey(
        id: String = "",
        createdAtTs: String
    ): Flow<NotificationDetailResponse>

    fun getNotificationList(
        pageNo: Int = 1,
        pageSize: Int = 10,
        timeFrom: String = "",
        timeTo: String = "",
        timeEqual: Int = 0,
    ): Flow<NotificationResponse>

    fun markAllAsRead(): Flow<NotificationResponse>
}
