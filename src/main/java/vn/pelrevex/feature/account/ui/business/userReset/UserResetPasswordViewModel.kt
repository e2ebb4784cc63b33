/*
 * Sends a password reset as a multipart form built from the request object. It then reports the
 * outcome through flows inherited from CommonViewModel. A thrown error or an unsuccessful response
 * emits a failure toast id. Success emits an OK toast and then an update result.
 */
package vn.pelrevex.feature.account.ui.business.userReset

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

@HiltViewModel
class UserResetPasswordViewModel @Inject constructor(
    private val useCase: AccountUseCase
): CommonViewModel(){
    fun setPassword(form: UserResetPasswordBodyRequest) {
        with(form){
            // A null target is sent as an empty userId, so errorMessageId should be checked before
            // calling.
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userId", targetAccount?.id?:"")
                .addFormDataPart("password", newPassword)
                .build()

            launch {
                injectLoading(useCase.setPassword(requestBody))
                    .catch { e -> _error.emit(e.message?:""); _toastMessageId.emit(R.string.common_failed)}
                    .collect {
                        LogHelper.logDebug(this@UserResetPasswordViewModel::class.java, "response ${it}")
                        // A null response counts as failure.
                        if(it?.isSuccess() == true){
                            _toastMessageId.emit(R.string.common_ok)
                            // The pause lets the success toast show before anything reacting to
                            // the update result runs.
                            delay(500)
                            _updateResult.emit(true)
                        }else {
                            _toastMessageId.emit(R.string.common_failed)
                        }
                    }
            }
        }
    }
}
