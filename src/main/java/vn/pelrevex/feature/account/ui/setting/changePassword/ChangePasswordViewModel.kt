/*
 * Sends a password change to the account use case as a multipart form and reports the outcome
 * through snackbar message ids and profileResult. changePassword posts the user id and new
 * password with a loading indicator. It sends API errors to handleAPIException and shows a
 * specific message for a 404. On a non-null result it stores the username and new password
 * locally, waits, then publishes the returned profile.
 */
package vn.pelrevex.feature.account.ui.setting.changePassword

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import okhttp3.MultipartBody

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

class ChangePasswordViewModel @Inject constructor(private val useCase: AccountUseCase) :
    CommonViewModel() {

    /**
     * Stays null until a change succeeds; as a StateFlow it does not notify again if an equal
     * profile is emitted.
     */
    private val _profileResult: MutableStateFlow<UserProfile?> = MutableStateFlow(null)
    val profileResult: StateFlow<UserProfile?> = _profileResult

    fun changePassword(username: String, userId: String, newPassword: String) {

        // The username is not sent; only userId and the new password go in the form.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", userId)
            .addFormDataPart("password", newPassword)
            .build()

        launch {
            useCase.changePassword(body)
                .injectLoading()
                .catch {
                    // Throwables that are not an Exception are passed as null, and the retry block
                    // reruns changePassword with the same arguments, building a new body.
                    val code = handleAPIException(it as? Exception) {
                        changePassword(username, userId, newPassword)
                    }

                    if (code != null) {
                        // Only 404 gets a message here; other codes add nothing in this block.
                        when (code) {
                            404 -> _snackbarMessageId.emit(R.string.profile_page_old_password_not_correct)
                        }
                    }
                }
                .collect { response ->
                    LogHelper.logDebug(
                        javaClass,
                        "response ${response?.result}"
                    )

                    // A null response or null result shows the general error and leaves
                    // profileResult unchanged.
                    if (response?.result == null) {
                        _snackbarMessageId.emit(R.string.error_general)
                    } else {
                        _snackbarMessageId.emit(R.string.common_ok)
                        // The stored login is updated before profileResult changes, so anything
                        // reacting to the new profile already sees the new password saved.
                        localStorage.updateLastLogin(username, newPassword)
                        delay(500)
                        _profileResult.emit(response.result)
                    }
                }
        }
    }
}
