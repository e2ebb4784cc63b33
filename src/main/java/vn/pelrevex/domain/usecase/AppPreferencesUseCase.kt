/*
 * Passes the first-launch flag through to AppPreferencesRepository. The read side is a Flow of
 * Boolean returned as is, and the write side suspends, so callers need a coroutine.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.repository.AppPreferencesRepository

class AppPreferencesUseCase @Inject constructor(
    private val appPreferencesRepository: AppPreferencesRepository
) {
    fun isFirstTimeLaunch(): Flow<Boolean> = appPreferencesRepository.isFirstTimeLaunch()

    suspend fun updateFirstTimeLaunch(isFirstTimeLaunch: Boolean) {
        appPreferencesRepository.updateFirstTimeLaunch(isFirstTimeLaunch)
    }
}
