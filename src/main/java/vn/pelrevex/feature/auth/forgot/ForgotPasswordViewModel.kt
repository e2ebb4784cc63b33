package vn.pelrevex.feature.auth.forgot

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.AuthUseCase

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val useCase: AuthUseCase
) : CommonViewModel() {

    /**
     * Asks the server to mail a password reset to email. updateResult gets true once the server
     * accepts it; a failure shows the common error message instead.
     */
    fun forgotPassword(email: String) {
        // The endpoint takes a form body, built like the other form calls of the app.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("email", email)
            .build()

        launch {
            useCase.forgotPassword(body).injectLoading()
                .catch { e ->
                    handleAPIException(e) { forgotPassword(email) }
                }
                .collect { response ->
                    // The repository emits null before it rethrows a failure; only a real
                    // response counts here.
                    if (response != null) {
                        _updateResult.emit(response.status == 200)
                    }
                }
        }
    }
}
