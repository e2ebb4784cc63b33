/*
 * Wraps a Moshi instance in a Retrofit converter factory, which Retrofit uses to convert request
 * and response bodies to and from JSON.
 */
package vn.pelrevex.data.service.providers

import com.squareup.moshi.Moshi
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

object ConverterFactoryProvider {

    fun getMoshiConverterFactory(moshi: Moshi): Converter.Factory {
        return MoshiConverterFactory.create(moshi)
    }

}
