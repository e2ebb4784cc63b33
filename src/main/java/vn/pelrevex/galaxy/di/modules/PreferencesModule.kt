/*
 * Wires the app preferences. The repository interface is bound to its implementation. One
 * DataStore of Preferences is created per component, stored in a file whose name comes from
 * APP_PREFERENCES.
 */
package vn.pelrevex.galaxy.di.modules

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import vn.pelrevex.data.repository.AppPreferencesRepositoryImpl
import vn.pelrevex.domain.repository.AppPreferencesRepository

private const val APP_PREFERENCES = "app_preferences"

@Module
abstract class PreferencesModule {

    @Binds
    abstract fun bindAppPreferencesRepository(
        appPreferencesRepositoryImpl: AppPreferencesRepositoryImpl
    ): AppPreferencesRepository

    companion object {
        @Provides
        @Singleton
        fun provideAppPreferencesDataStore(
            @ApplicationContext appContext: Context
        ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
            produceFile = { appContext.preferencesDataStoreFile(APP_PREFERENCES) }
        )
    }
}
