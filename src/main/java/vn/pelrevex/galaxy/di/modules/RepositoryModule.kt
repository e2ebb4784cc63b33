/*
 * Turns each Retrofit API service into the domain repository that the rest of the app depends on,
 * with one provider per feature area. Every provider follows the same shape: Dagger resolves the
 * API service binding, wraps it in the matching Impl and returns it as the domain interface. None
 * of these bindings is scoped, so each injection point gets its own repository and, through the
 * unscoped chain beneath it, its own service.
 */
package vn.pelrevex.galaxy.di.modules

import dagger.Module
import dagger.Provides
import vn.pelrevex.data.repository.impl.AccountRepositoryImpl
import vn.pelrevex.data.repository.impl.AuthRepositoryImpl
import vn.pelrevex.data.repository.impl.CameraRepositoryImpl
import vn.pelrevex.data.repository.impl.CommonRepositoryImpl
import vn.pelrevex.data.repository.impl.DeviceRepositoryImpl
import vn.pelrevex.data.repository.impl.FenceRepositoryImpl
import vn.pelrevex.data.repository.impl.LandmarkRepositoryImpl
import vn.pelrevex.data.repository.impl.NotificationRepositoryImpl
import vn.pelrevex.data.repository.impl.ReportRepositoryImpl
import vn.pelrevex.data.service.AccountApiService
import vn.pelrevex.data.service.AuthApiService
import vn.pelrevex.data.service.CameraApiService
import vn.pelrevex.data.service.CommonApiService
import vn.pelrevex.data.service.DeviceApiService
import vn.pelrevex.data.service.FenceApiService
import vn.pelrevex.data.service.LandmarkApiService
import vn.pelrevex.data.service.NotificationApiService
import vn.pelrevex.data.service.ReportApiService
import vn.pelrevex.domain.repository.AccountRepository
import vn.pelrevex.domain.repository.AuthRepository
import vn.pelrevex.domain.repository.CameraRepository
import vn.pelrevex.domain.repository.CommonRepository
import vn.pelrevex.domain.repository.DeviceRepository
import vn.pelrevex.domain.repository.FenceRepository
import vn.pelrevex.domain.repository.LandmarkRepository
import vn.pelrevex.domain.repository.NotificationRepository
import vn.pelrevex.domain.repository.ReportRepository

@Module
class RepositoryModule {

    /**
     * Adding a feature takes both an API service binding and a provider here. A repository whose
     * service has no binding fails when Dagger compiles the graph.
     */
    @Provides
    fun provideAuthRepository(
        apiService: AuthApiService
    ): AuthRepository {
        return AuthRepositoryImpl(apiService)
    }

    /**
     * State held inside an Impl is not shared between injection points, because each call here
     * constructs a new object.
     */
    @Provides
    fun provideReportRepository(apiService: ReportApiService): ReportRepository {
        return ReportRepositoryImpl(apiService)
    }

    @Provides
    fun provideDeviceRepository(apiService: DeviceApiService): DeviceRepository {
        return DeviceRepositoryImpl(apiService)
    }

    @Provides
    fun provideCameraRepository(apiService: CameraApiService): CameraRepository {
        return CameraRepositoryImpl(apiService)
    }

    @Provides
    fun provideNotificationRepository(apiService: NotificationApiService): NotificationRepository {
        return NotificationRepositoryImpl(apiService)
    }

    @Provides
    fun provideCommonRepository(apiService: CommonApiService): CommonRepository {
        return CommonRepositoryImpl(apiService)
    }

    /**
     * Every provider here takes only its service. An Impl that needs more than that would need its
     * extra dependencies added as parameters to its provider.
     */
    @Provides
    fun provideAccountRepository(apiService: AccountApiService): AccountRepository {
        return AccountRepositoryImpl(apiService)
    }
    
    @Provides
    fun provideLandmarkRepository(apiService: LandmarkApiService): LandmarkRepository {
        return LandmarkRepositoryImpl(apiService)
    }
    
    @Provides
    fun provideFenceRepository(apiService: FenceApiService): FenceRepository {
        return FenceRepositoryImpl(apiService)
    }
}
