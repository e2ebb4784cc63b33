/*
 * Sends a request to place one account under a target parent as a multipart form, then reports the
 * outcome through the error, toast and update flows inherited from CommonViewModel.
 */
package vn.pelrevex.feature.account.ui.business.userMove

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

class UserMoveViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    fun moveAccount(body: UserMoveBodyRequest) {
        // A missing account or id becomes an empty string here rather than stopping the request.
        val moveIds = listOf(body.moveAccount?.id.orEmpty())
        val targetId = body.targetAccount?.id.orEmpty()

        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("parentId", targetId)
            .addFormDataPart("childIds", moveIds.toString())
            .build()

        launch {
            useCase.moveAccount(multipartBody)
                .injectLoading()
                .catch { e ->
                    _error.emit(e.message.orEmpty())
                    // A thrown error emits the raw message and then a generic failure toast.
                    _toastMessageId.emit(R.string.common_failed)
                }
                .collect {
                    LogHelper.logDebug(javaClass, "response $it")
                    // A null response counts as a failure.
                    if (it?.isSuccess() == true) {
                        _toastMessageId.emit(R.string.common_ok)
                        // The update result is emitted 500 ms after the success toast.
                        delay(500)
                        _updateResult.emit(true)
                    } else {
                        _toastMessageId.emit(R.string.common_failed)
                    }
                }
        }
    }
}
