/*
 * Signs in with an app id and IMEI and publishes the outcome on loginModel. It builds a multipart
 * form body, shows loading, waits 400 ms and collects the sign-in flow from commonUseCase. On
 * success it emits the response result. On failure it emits null, then picks a snackbar string
 * from the error code returned by handleAPIException.
 */
package vn.pelrevex.feature.auth.scanCode

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import okhttp3.MultipartBody

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.login.LoginImeiModel
import vn.pelrevex.feature.auth.R

class LoginScanImeiViewModel @Inject constructor() : CommonViewModel() {

    /**
     * With no replay, a value emitted while nothing collects is not kept for later collectors.
     */
    private val _loginModel = MutableSharedFlow<LoginImeiModel?>()
    val loginModel: SharedFlow<LoginImeiModel?> get() = _loginModel

    fun signInWithImei(appId: String, imei: String) {
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("appId", appId)
            .addFormDataPart("imei", imei)
            .build()
        launch(block = {
            showLoading()
            delay(400)
            commonUseCase.signInWithImei(requestBody).catch { e ->
                val errorCode = handleAPIException(e as? Exception) {
                    // A retry reruns the whole sign-in, including a freshly built form body, with
                    // the same arguments.
                    signInWithImei(appId, imei) //on retry
                }
                // Null tells collectors the attempt failed before the snackbar message is sent.
                _loginModel.emit(null)
                // For example, 404 shows the IMEI-not-exist text, 400 the invalid-IMEI text, and
                // any other code the general error.
                when (errorCode) {
                    404 -> {
                        _snackbarMessageId.emit(R.string.login_error_imei_not_exist)
                    }
                    400 -> {
                        _snackbarMessageId.emit(R.string.login_error_imei_invalid)
                    }
                    else -> {
                        _snackbarMessageId.emit(R.string.error_general)
                    }
                }
            }.collect {
                // This may emit null when the response or its result is null.
                _loginModel.emit(it?.result)
            }
            hideLoading()
        })
    }
}
