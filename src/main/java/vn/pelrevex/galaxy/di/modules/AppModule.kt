/*
 * Supplies a new DispatchersProviderImpl wherever a DispatchersProvider is injected, because the
 * binding has no scope.
 */
package vn.pelrevex.galaxy.di.modules

import dagger.Module
import dagger.Provides
import vn.pelrevex.common.util.DispatchersProvider
import vn.pelrevex.common.util.DispatchersProviderImpl

@Module
class AppModule {

    @Provides
    fun provideDispatchersProvider(): DispatchersProvider = DispatchersProviderImpl()

}
