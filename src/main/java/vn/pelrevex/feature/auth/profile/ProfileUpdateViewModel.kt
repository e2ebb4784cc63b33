/*
 * Builds a multipart form from a user profile and sends it through the account use case. It
 * reports the outcome as a boolean on the update-result flow and emits a general error message on
 * failure. Loading is shown before the request and hidden once the flow finishes.
 */
package vn.pelrevex.feature.auth.profile

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.auth.R

class ProfileUpdateViewModel @Inject constructor(
    private val accountUseCase: AccountUseCase
) : CommonViewModel() {

    fun updateProfile(profile: UserProfile) {
        // Null profile fields become empty strings, so all four form parts are sent every time.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("name", profile.name ?: "")
            .addFormDataPart("phone", profile.phone ?: "")
            .addFormDataPart("email", profile.email ?: "")
            .addFormDataPart("address", profile.address ?: "")
            .build()

        launch {
            showLoading()
            delay(500)

            accountUseCase.updateProfile(body)
                .catch { e ->
                    handleAPIException(e as? Exception) { updateProfile(profile) }
                    _snackbarMessageId.emit(R.string.error_general)
                }
                .collect {
                    // Success needs both a non-null emission and a non-null result; either null
                    // counts as failure.
                    if (it != null && it.result != null) {
                        _updateResult.emit(true)
                    } else {
                        _updateResult.emit(false)
                        _snackbarMessageId.emit(R.string.error_general)
                    }
                }

            // Because catch absorbs the upstream error, collection ends normally and this line
            // runs after a failure too, unless the handler itself throws.
            hideLoading()
        }
    }
}
