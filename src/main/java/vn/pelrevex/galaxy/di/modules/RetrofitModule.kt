/*
 * Assembles the network stack. A base URL and a Moshi converter go into one Retrofit builder
 * together with the OkHttp client, and each API service interface is created from that Retrofit
 * through ApiServiceProvider. Services depend on Retrofit, which depends on the URL, the client
 * and the converter, so Dagger builds them in that order. No binding here is scoped, so each
 * injected service comes with a new Retrofit and a new client.
 */
package vn.pelrevex.galaxy.di.modules

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Converter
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
import vn.pelrevex.data.service.providers.ApiServiceProvider
import vn.pelrevex.data.service.providers.ConverterFactoryProvider
import vn.pelrevex.data.service.providers.RetrofitProvider

@Module
class RetrofitModule {

    /**
     * Converter.Factory is an unqualified binding, so a second converter provider anywhere in the
     * graph would collide with this one.
     */
    @Provides
    fun provideMoshiConverterFactory(moshi: Moshi): Converter.Factory {
        return ConverterFactoryProvider.getMoshiConverterFactory(moshi)
    }

    /**
     * The base URL comes from provideBaseApiUrl below, which Dagger matches by its String type.
     */
    @Provides
    fun provideRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): Retrofit {
        return RetrofitProvider.getRetrofitBuilder(
            baseUrl,
            okHttpClient,
            converterFactory
        ).build()
    }

    /**
     * Every service provider here passes the same kind of Retrofit to ApiServiceProvider, and the
     * providers differ only in which interface is created.
     */
    @Provides
    fun provideAuthApiService(retrofit: Retrofit): AuthApiService {
        return ApiServiceProvider.getAuthApiService(retrofit)
    }

    @Provides
    fun provideReportApiService(retrofit: Retrofit): ReportApiService {
        return ApiServiceProvider.getReportApiService(retrofit)
    }

    @Provides
    fun provideDeviceApiService(retrofit: Retrofit): DeviceApiService {
        return ApiServiceProvider.getDeviceApiService(retrofit)
    }

    @Provides
    fun provideCameraApiService(retrofit: Retrofit): CameraApiService {
        return ApiServiceProvider.getCameraApiService(retrofit)
    }

    @Provides
    fun provideNotificationApiService(retrofit: Retrofit): NotificationApiService {
        return ApiServiceProvider.getNotificationApiService(retrofit)
    }

    @Provides
    fun provideCommonApiService(retrofit: Retrofit): CommonApiService {
        return ApiServiceProvider.getCommonApiService(retrofit)
    }

    @Provides
    fun provideAccountApiService(retrofit: Retrofit): AccountApiService {
        return ApiServiceProvider.getAccountApiService(retrofit)
    }
    
    @Provides
    fun provideLandmarkApiService(retrofit: Retrofit): LandmarkApiService {
        return ApiServiceProvider.getLandmarkApiService(retrofit)
    }
    
    @Provides
    fun provideFenceApiService(retrofit: Retrofit): FenceApiService {
        return ApiServiceProvider.getFenceApiService(retrofit)
    }

    /**
     * This is an unqualified String binding, so any other unqualified String provider in the graph
     * would clash with it. Retrofit rejects a base URL without the trailing slash. The system
     * property pelrevex.api.url, when set, points the app at another server.
     */
    @Provides
    fun provideBaseApiUrl(): String {
        // Because the binding is unscoped, the property is read again each time a Retrofit is
        // built, so a change to it affects only later builds.
        return System.getProperty("pelrevex.api.url", "https://api.service.example/api/")
    }
}
