/*
 * Runs the screen that links or unlinks an email on a user account: it loads the current email
 * link, asks for a verification code, and then submits the add or remove with that code. Each
 * action starts a coroutine, wraps the use-case flow in injectLoading, and reports through flows
 * the UI collects. emailLink holds the latest link as state, while the three Boolean shared flows
 * carry one-off outcomes and messages go through the inherited _toastMessageId.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import retrofit2.HttpException
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserLink
import vn.pelrevex.domain.models.user.UserLinkType
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

class LinkEmailViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    /**
     * These have no replay, so a result emitted while nothing is collecting is dropped.
     */
    private val _sendCodeAddResult = MutableSharedFlow<Boolean>()
    private val _sendCodeRemoveResult = MutableSharedFlow<Boolean>()
    private val _removeResult = MutableSharedFlow<Boolean>()
    /**
     * Null until a fetch or a save delivers a link; nothing here sets it back to null.
     */
    private val _emailLink = MutableStateFlow<UserLink?>(null)

    val emailLink: StateFlow<UserLink?>
        get() = _emailLink

    val sendCodeAddResult: SharedFlow<Boolean>
        get() = _sendCodeAddResult

    val sendCodeRemoveResult: SharedFlow<Boolean>
        get() = _sendCodeRemoveResult

    val removeResult: SharedFlow<Boolean>
        get() = _removeResult

    fun fetchUserEmailLink(userId: String) {
        launch {
            // On failure the base handler gets a retry lambda that repeats this fetch with the
            // same userId.
            injectLoading(useCase.getUserLinks(userId, UserLinkType.EMAIL.value))
                .catch { e -> handleAPIException(e as? Exception) { fetchUserEmailLink(userId) } }
                .collect { response ->
                    LogHelper.logDebug(javaClass, "response ${response?.result}")
                    // Only the first returned link is kept; a null or empty result leaves
                    // emailLink unchanged.
                    response?.result?.firstOrNull()?.let { userLink ->
                        _emailLink.emit(userLink)
                    }
                }
        }
    }

    fun sendCodeForAddUserLink(userId: String, email: String) {
        // "type" carries the EMAIL enum's value as text, and "key" is the address to link.
        val reqBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("userId", userId)
            .addFormDataPart("key", email)
            .addFormDataPart("type", UserLinkType.EMAIL.value.toString())
            .build()

        launch {
            // The request starts 300 ms after the call; every action here waits the same way.
            delay(300L)

            // A non-HTTP error becomes null through the cast. If LinkEmailErrorCode.validate gives
            // no message id, common_failed is shown. The result is true only for status 200, and a
            // null response gives false.
            injectLoading(useCase.addUserLinkSendCode(reqBody))
                .catch { e ->
                    LinkEmailErrorCode.validate(parseBaseAPIResponse(e as? HttpException))
                        ?.let { errorMessageId -> _toastMessageId.emit(errorMessageId) }
                        ?: kotlin.run { _toastMessageId.emit(R.string.common_failed) }
                }
                .collect { response ->
                    _sendCodeAddResult.emit(response?.status == 200)
                }
        }
    }

    fun sendCodeForRemoveUserLink(linkId: String) {
        launch {
            delay(300L)

            // Failures go to the base handler with a retry, not to the error-code mapping used on
            // the add path.
            injectLoading(useCase.deleteUserLinkSendCode(linkId))
                .catch { e -> handleAPIException(e as? Exception) { sendCodeForRemoveUserLink(linkId) } }
                .collect { response ->
                    _sendCodeRemoveResult.emit(response?.status == 200)
                }
        }
    }

    fun saveUserLink(userId: String, email: String, code: String) {
        // Same fields as the code request, plus the code the user received.
        val reqBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("userId", userId)
            .addFormDataPart("key", email)
            .addFormDataPart("type", UserLinkType.EMAIL.value.toString())
            .addFormDataPart("code", code)
            .build()

        launch {
            delay(300L)

            injectLoading(useCase.addUserLink(reqBody))
                .catch { e ->
                    LinkEmailErrorCode.validate(parseBaseAPIResponse(e as? HttpException))
                        ?.let { errorMessageId -> _toastMessageId.emit(errorMessageId) }
                        ?: kotlin.run { _toastMessageId.emit(R.string.common_failed) }
                }
                .collect { response ->
                    val userLink = response?.result
                    // Success is judged by a non-null result, not by the response status.
                    if (userLink == null) {
                        _toastMessageId.emit(R.string.common_failed)
                    } else {
                        _toastMessageId.emit(R.string.common_success)
                        // The saved link replaces emailLink, so collectors see the new address.
                        _emailLink.emit(userLink)
                    }
                }
        }
    }

    fun removeUserLink(linkId: String, code: String) {
        launch {
            delay(300L)

            // Emits true only for status 200. emailLink is not cleared here and still holds the
            // removed link.
            injectLoading(useCase.deleteUserLink(linkId, code))
                .catch { e -> handleAPIException(e as? Exception) { removeUserLink(linkId, code) } }
                .collect { response ->
                    _removeResult.emit(response?.status == 200)
                }
        }
    }
}
