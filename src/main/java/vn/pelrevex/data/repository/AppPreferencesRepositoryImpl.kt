/*
 * Reads and writes a single boolean flag in an injected Preferences DataStore.
 */
package vn.pelrevex.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import vn.pelrevex.domain.repository.AppPreferencesRepository

/**
 * Keeps the app's own flags in the app_preferences DataStore. Until the first-launch flag has
 * been written it reads as true.
 */
class AppPreferencesRepositoryImpl @Inject constructor(
    private val appPreferencesDataStore: DataStore<Preferences>
) : AppPreferencesRepository {

    /**
     * DataStore emits after a change to any key, not only this one, so collectors may receive the
     * same value more than once.
     */
    override fun isFirstTimeLaunch(): Flow<Boolean> =
        appPreferencesDataStore.data.map { preferences ->
            preferences[IS_FIRST_TIME_LAUNCH] ?: true
        }

    override suspend fun updateFirstTimeLaunch(isFirstTimeLaunch: Boolean) {
        // edit applies the change atomically and suspends until it is stored; after that, the flow
        // above emits the new value.
        appPreferencesDataStore.edit { preferences ->
            preferences[IS_FIRST_TIME_LAUNCH] = isFirstTimeLaunch
        }
    }

    private companion object {
        /**
         * The stored key name must not change. Otherwise values already saved are no longer found,
         * and the flag reads as true again.
         */
        val IS_FIRST_TIME_LAUNCH = booleanPreferencesKey("isFirstTimeLaunch")
    }
}
