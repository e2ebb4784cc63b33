/*
 * Binds MainNavigator to MainNavigatorImpl, so Dagger must be able to construct or obtain
 * MainNavigatorImpl itself.
 */
package vn.pelrevex.galaxy.di.modules

import dagger.Binds
import dagger.Module
import vn.pelrevex.galaxy.ui.main.MainNavigator
import vn.pelrevex.galaxy.ui.main.MainNavigatorImpl

@Module
abstract class NavigatorModule {
    @Binds
    abstract fun mainNavigator(mainNavigator: MainNavigatorImpl): MainNavigator
}
