/*
 * Drives account-menu sign-out. signOut sends the app id and push token to the auth use case, then
 * reports the outcome through signOutSuccess and the shared error flow. signOutLastLogin turns off
 * auto-login for the cached user and resets the access token.
 */
package vn.pelrevex.feature.account.ui.account.accountMenu

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.login.SignOutBody
import vn.pelrevex.domain.usecase.AuthUseCase

class AccountViewModel @Inject constructor(
    private val useCase: AuthUseCase
) : CommonViewModel() {

    /**
     * Starts false. StateFlow drops equal values, so a failure after an earlier failure does not
     * re-notify collectors.
     */
    private val _signOutSuccess = MutableStateFlow(false)
    val signOutSuccess: StateFlow<Boolean> = _signOutSuccess

    fun signOut() {
        launch {
            delay(300)

            val signOutBody =
                SignOutBody(
                    appId = ThemeHelper.getApplicationId(),
                    tokenFireBase = AppState.getInstance().tokenFireBase(),
                    type = 1
                )
            // Each emission from the use-case flow sets the flag true. A thrown error sets it
            // false and posts the message, which is empty when the exception has none.
            useCase.signOut(signOutBody)
                .injectLoading()
                .catch {
                    _signOutSuccess.emit(false)
                    _error.emit(it.message ?: "")
                }
                .collect {
                    _signOutSuccess.emit(true)
                }
            // Runs both after normal completion and after the error is caught, so loading is
            // hidden on both paths.
            hideLoading()
        }
    }

    fun signOutLastLogin() {
        launch {
            // Skipped when there is no cached profile or username, but the token reset below still
            // runs.
            getCachedProfile()?.username?.let {
                lastLoginRepository.updateAutoLogin(it, false)
            }
            AppState.setAccessToken("")
        }
    }

    private fun updateAutoLogin(username: String, isAutoLogin: Boolean) {
        try {
            localStorage.updateLastLogin(
                username,
                isAutoLogin)
        } catch (e: Exception) {
           // Storage failures are reported rather than rethrown, so the caller carries on.
           SentryHelper.capture(e)
        }
    }
}
