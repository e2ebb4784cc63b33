/*
 * Returns an unbuilt Retrofit.Builder with the given base URL, OkHttp client and converter
 * factory, so callers can add more before calling build().
 */
package vn.pelrevex.data.service.providers

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

object RetrofitProvider {

    fun getRetrofitBuilder(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
    }

}
