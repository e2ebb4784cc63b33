/*
 * Builds the HTTP client for API calls. An interceptor adds the access token and a User-Agent to
 * each request, and separate timeouts apply to connecting, reading and writing. The binding is
 * unscoped, so each injection builds a new client.
 */
package vn.pelrevex.galaxy.di.modules

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.utils.OtherUtils

private const val READ_TIME_OUT = 30L

@Module
class OkHttpClientModule {

    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        val client = OkHttpClient.Builder()

        // The token is read when each request runs, not when the client is built, so a token that
        // changes later is still used.
        client.addInterceptor { chain ->
            val userAgent =
                ThemeHelper.getApplicationId() + " + " + OtherUtils.getVersionName() + " + " + System.getProperty(
                    "http.agent"
                )

            // addHeader appends and keeps any Authorization header already on the request, while
            // header replaces any existing User-Agent.
            chain.proceed(
                chain.request().newBuilder()
                    .addHeader(
                        "Authorization",
                        AppState.getAccessToken()
                        )
                    .header("User-Agent", userAgent)
                    .build()
            )
        }

        client.connectTimeout(10L, TimeUnit.SECONDS)

        client.readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
        client.writeTimeout(10L, TimeUnit.SECONDS)

        return client.build()
    }
}
