/*
 * Exposes the first-launch flag from AppPreferencesRepository. Reading returns its Flow of Boolean
 * unchanged, and writing is a suspend call, so it must run inside a coroutine.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.repository.AppPreferencesRepository

class AppPreferenceUseCase @Inject constructor(
    private val appPreferencesRepository: AppPreferencesRepository
) {
    fun isFirstTimeLaunch(): Flow<Boolean> = appPreferencesRepository.isFirstTimeLaunch()

    suspend fun updateFirstTimeLaunch(isFirstTimeLaunch: Boolean) {
        appPreferencesRepository.updateFirstTimeLaunch(isFirstTimeLaunch)
    }
}
