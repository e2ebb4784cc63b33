/*
 * Turns a configured Retrofit instance into implementations of the app's API service interfaces,
 * with one factory method per interface. Each method passes the interface class to
 * Retrofit.create, which returns a dynamic proxy. Calls on that proxy follow the interface's
 * annotations and use the Retrofit's base URL, client and converters. Nothing is cached here, so
 * each call yields a new proxy, and callers decide how long to keep it.
 */
package vn.pelrevex.data.service.providers

import retrofit2.Retrofit
import vn.pelrevex.data.service.AccountApiService
import vn.pelrevex.data.service.AuthApiService
import vn.pelrevex.data.service.CameraApiService
import vn.pelrevex.data.service.CommonApiService
import vn.pelrevex.data.service.DeviceApiService
import vn.pelrevex.data.service.FenceApiService
import vn.pelrevex.data.service.LandmarkApiService
import vn.pelrevex.data.service.NotificationApiService
import vn.pelrevex.data.service.ReportApiService

/**
 * Holds no state, so the same Retrofit can be passed to any of these methods in any order.
 */
object ApiServiceProvider {
    fun getAuthApiService(retrofit: Retrofit): AuthApiService {
        return retrofit.create(AuthApiService::class.java)
    }

    fun getCameraApiService(retrofit: Retrofit): CameraApiService {
        return retrofit.create(CameraApiService::class.java)
    }

    fun getReportApiService(retrofit: Retrofit): ReportApiService {
        return retrofit.create(ReportApiService::class.java)
    }

    fun getDeviceApiService(retrofit: Retrofit): DeviceApiService {
        return retrofit.create(DeviceApiService::class.java)
    }

    fun getNotificationApiService(retrofit: Retrofit): NotificationApiService {
        return retrofit.create(NotificationApiService::class.java)
    }

    fun getCommonApiService(retrofit: Retrofit): CommonApiService {
        return retrofit.create(CommonApiService::class.java)
    }

    fun getAccountApiService(retrofit: Retrofit): AccountApiService {
        return retrofit.create(AccountApiService::class.java)
    }

    fun getLandmarkApiService(retrofit: Retrofit): LandmarkApiService {
        return retrofit.create(LandmarkApiService::class.java)
    }

    fun getFenceApiService(retrofit: Retrofit): FenceApiService {
        return retrofit.create(FenceApiService::class.java)
    }
}
