/*
 * Builds a request body from the form data and submits it through the account use case to create
 * an account. Known server error codes show their own toast, other failures show a generic one,
 * and an update result is emitted only when the response status is 201.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

class UserAddViewModel @Inject constructor(private val useCase: AccountUseCase) :
    CommonViewModel() {

    fun createAccount(formData: UserAddFormData) {
        val body = formData.buildRequestBody()
        launch {
            useCase.createAccount(body).injectLoading().catch {
                // Only an HttpException is passed to the parser; any other exception passes null,
                // which falls through to the generic failure toast.
                val response = parseBaseAPIResponse(it as? HttpException)
                UserAddErrorCode.validate(response)?.let { message ->
                    _toastMessageId.emit(message)
                } ?: run {
                    _toastMessageId.emit(R.string.common_failed)
                }
            }.collect { response ->
                // The account counts as created only on HTTP 201
                if (response?.status == 201) {
                    delay(500)
                    _updateResult.emit(true)
                } else {
                    _toastMessageId.emit(R.string.common_failed)
                }
            }
        }
    }
}
