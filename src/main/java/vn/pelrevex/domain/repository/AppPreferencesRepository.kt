/*
 * Reads the first-launch flag as a Flow; updates suspend while persisting.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow

interface AppPreferencesRepository {
    fun isFirstTimeLaunch(): Flow<Boolean>
    suspend fun updateFirstTimeLaunch(isFirstTimeLaunch: Boolean)
}
