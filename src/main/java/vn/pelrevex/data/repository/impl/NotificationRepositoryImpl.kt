/*
 * Adapts a notification service to the repository interface by wrapping each service call in a
 * cold flow. Calling a method sends nothing; the request runs each time the returned flow is
 * collected, which emits the single response and completes. No method catches errors, so service
 * exceptions reach the collector.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vn.pelrevex.data.service.NotificationApiService
import vn.pelrevex.domain.models.notification.EventTypeListResponse
import vn.pelrevex.domain.models.notification.NotificationDetailResponse
import vn.pelrevex.domain.models.notification.NotificationResponse
import vn.pelrevex.domain.repository.NotificationRepository

/**
 * The service is the only state, and every method shares it; nothing is cached, so collecting one
 * flow twice repeats the request.
 */
class NotificationRepositoryImpl(
    private val apiService: NotificationApiService,
) : NotificationRepository {
    // timeEqual is passed through to the service
    override fun getNotificationList(
        pageNo: Int,
        pageSize: Int,
        timeFrom: String,
        timeTo: String,
        timeEqual: Int,
    ): Flow<NotificationResponse> = flow {
        val response = apiService.getNotificationList(
            pageNo = pageNo,
            pageSize = pageSize,
            timeFrom = timeFrom,
            timeTo = timeTo,
            timeEqual = timeEqual,
        )
        // The value is emitted only after the call returns, so a collector sees exactly one
        // response or an error.
        emit(response)
    }

    override fun getDeviceNotificationList(
        pageNo: Int,
        pageSize: Int,
        deviceId: String,
        timeTo: String,
    ): Flow<NotificationResponse> = flow {
        val response = apiService.getDeviceNotificationList(
            pageNo = pageNo,
            pageSize = pageSize,
            deviceId = deviceId,
            timeTo = timeTo,
        )
        emit(response)
    }

    override fun markAllAsRead(): Flow<NotificationResponse> = flow {
        val response = apiService.markAllNotificationAsRead()
        emit(response)
    }

    override fun getNotificationByKey(
        id: String,
        createdAtTs: String,
    ): Flow<NotificationDetailResponse> = flow {
        val response = apiService.getNotificationByKey(id, createdAtTs)
        emit(response)
    }

    override fun fetchEventTypeList(): Flow<EventTypeListResponse> = flow {
        val response = apiService.fetchEventTypeList()
        emit(response)
    }

    /**
     * This method takes the same two arguments as getNotificationByKey but calls a separate
     * service method.
     */
    override fun getNotificationById(
        id: String,
        createdAtTs: String,
    ): Flow<NotificationDetailResponse> = flow {
        val response = apiService.getNotificationById(id, createdAtTs)
        emit(response)
    }

}
