/*
 * Returns an unbuilt Moshi builder with RFC 3339 Date handling and reflective Kotlin class
 * adapters, so callers can still add more before building.
 */
package vn.pelrevex.data.service.providers

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

object MoshiBuilderProvider {

    fun getMoshiBuilder(): Moshi.Builder {
        return Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(KotlinJsonAdapterFactory())
    }

}
