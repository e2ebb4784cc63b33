/*
 * Drives the change-username flow: it checks whether the user has an email link, sends a
 * confirmation code, and then submits the new name with that code. Each action launches a use-case
 * flow with loading injected. Results come back through shared flows and toast message ids, not
 * return values. Both request methods post the same multipart form to the same use-case call; the
 * only difference is whether the code field is empty or carries the user's code.
 */
package vn.pelrevex.feature.account.ui.setting.changeUsername

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserLink
import vn.pelrevex.domain.models.user.UserLinkType
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.setting.linkEmail.LinkEmailErrorCode

class ChangeUsernameViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    /**
     * There is no replay, so a result emitted while nothing is collecting is dropped. The screen
     * must be collecting before it calls these methods.
     */
    private val _sendCodeResult = MutableSharedFlow<Boolean>()
    val sendCodeResult: SharedFlow<Boolean> get() = _sendCodeResult

    private val _changeResult = MutableSharedFlow<Boolean>()
    val changeResult: SharedFlow<Boolean> get() = _changeResult

    private val _hasEmailLinked = MutableSharedFlow<Boolean>()
    val hasEmailLinked: SharedFlow<Boolean> get() = _hasEmailLinked

    private val _emailLink = MutableStateFlow<UserLink?>(null)
    val emailLink: StateFlow<UserLink?> = _emailLink

    fun fetchUserEmailLink(userId: String) {
        val linkType = UserLinkType.EMAIL.value
        launch {
            useCase.getUserLinks(userId, linkType)
                .injectLoading()
                .catch {
                    // The retry lambda passed to handleAPIException reruns the whole fetch with
                    // the same userId.
                    handleAPIException(it as? Exception) {
                        fetchUserEmailLink(userId)
                    }
                }
                .collect { response ->

                    LogHelper.logDebug(ChangeUsernameViewModel::class.java, "response ${response?.result}")
                    // Only the first entry is checked. A null response, a null result or an empty
                    // list all emit false, while a single email link emits true.
                    if (response?.result?.firstOrNull() == null) {
                        _hasEmailLinked.emit(false)
                    } else {
                        _hasEmailLinked.emit(true)
                    }
                }
        }
    }

    fun sendEmailConfirmCode(userId: String, newUserName: String) {
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", userId)
            .addFormDataPart("code", "")
            .addFormDataPart("userNameNew", newUserName)
            .build()

        launch {
            delay(300)
            useCase.changeUserName(requestBody)
                .injectLoading()
                .catch {
                    // A recognised username error shows its own message and ends there. Any other
                    // failure shows the generic toast and hands a retry lambda, which resends the
                    // same form, to handleAPIException.
                    val validate = ChangeUsernameErrorCode.validate(
                        parseBaseAPIResponse(it as? HttpException)
                    )

                    if(validate != null) {
                        _toastMessageId.emit(validate)
                    } else {
                        _toastMessageId.emit(R.string.common_failed)
                        handleAPIException(it as? Exception) {
                            sendEmailConfirmCode(userId, newUserName)
                        }
                    }
                }
                .collect {
                    // Emits true only for status 200, so a null response emits false.
                    _sendCodeResult.emit(it?.status == 200)
                }
        }
    }

    fun changeUserName(userId: String, newUserName: String, code: String) {
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", userId)
            .addFormDataPart("code", code)
            .addFormDataPart("userNameNew", newUserName)
            .build()

        launch {
            delay(300)

            useCase.changeUserName(requestBody)
                .injectLoading()
                .catch {
                    // A wrong or spent code comes back as a link code (code expired); a name taken
                    // or changed since the code was sent comes back as a username code.
                    val response = parseBaseAPIResponse(it as? HttpException)
                    // Username codes are checked before link-email codes, and the first match
                    // wins. If neither matches, the generic failure toast is shown.
                    val validate = ChangeUsernameErrorCode.validate(response)
                        ?: LinkEmailErrorCode.validate(response)

                    if (validate != null) {
                        _toastMessageId.emit(validate)
                    } else {
                        _toastMessageId.emit(vn.pelrevex.feature.account.R.string.common_failed)
                    }
                }
                .collect {
                    val status = it?.status == 200

                    if (status) {
                        _toastMessageId.emit(R.string.common_success)
                    } else {
                        _toastMessageId.emit(R.string.common_failed)
                    }
                    // The toast is emitted half a second before the result. A failure that reaches
                    // catch emits no change result at all.
                    delay(500)
                    _changeResult.emit(status)
                }
        }
    }
}
