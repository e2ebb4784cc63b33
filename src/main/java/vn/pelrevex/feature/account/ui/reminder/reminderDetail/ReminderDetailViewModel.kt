/*
 * Sends reminder create and update requests built from a form and reports the outcome through
 * toast message ids and an update-result signal from CommonViewModel. Each call wraps the use-case
 * flow with injectLoading and collects it in a launched coroutine. Failures go to
 * handleAPIException with a lambda that reruns the same call. A null result counts as failure.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

class ReminderDetailViewModel @Inject constructor(
    private val useCase: AccountUseCase
) :
    CommonViewModel() {

    init {
        this.setBasePageSize(10)
    }

    fun createNewReminder(form: ReminderFormData) {
        launch {
            // Waits 300 ms before sending; updateReminder has no such wait.
            delay(300)
            val flow = useCase.createReminder(form.buildRequestBody()).injectLoading()
            flow
                .catch {
                    // A Throwable that is not an Exception is passed as null; the lambda retries
                    // with the same form.
                    val httpCode = handleAPIException(it as? Exception) {
                        createNewReminder(form)
                    }
                    if (httpCode == 400) {
                        _toastMessageId.emit(R.string.error_general)
                    }

                }
                .collect { response ->
                    if (response?.result == null) {
                        _toastMessageId.emit(R.string.common_failed)
                    } else {
                        _toastMessageId.emit(R.string.common_ok)
                        // True is emitted only 500 ms after the OK toast, so the two signals are
                        // spaced apart.
                        delay(500)
                        _updateResult.emit(true)
                    }
                }
        }
    }

    fun updateReminder(itemId: String, form: ReminderFormData) {
        launch {
            val flow = useCase.updateReminder(itemId, form.buildRequestBody()).injectLoading()
            flow
                .catch {
                    val httpCode = handleAPIException(it as? Exception) {
                        updateReminder(itemId, form)
                    }
                    if (httpCode == 400) {
                        // On update, a 400 maps to the name-already-exists message rather than the
                        // general error.
                        _toastMessageId.emit(R.string.error_name_already_exist)
                    }
                }
                .collect { response ->
                    if (response?.result == null) {
                        _toastMessageId.emit(R.string.common_failed)
                    } else {
                        _toastMessageId.emit(R.string.common_ok)
                        delay(500)
                        _updateResult.emit(true)
                    }
                }
        }
    }
}
