/*
 * Builds a new Moshi from MoshiBuilderProvider's builder on every injection, since the binding has
 * no scope.
 */
package vn.pelrevex.galaxy.di.modules

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import vn.pelrevex.data.service.providers.MoshiBuilderProvider

@Module
class MoshiModule {

    @Provides
    fun provideMoshi(): Moshi {
        return MoshiBuilderProvider.getMoshiBuilder().build()
    }
}
