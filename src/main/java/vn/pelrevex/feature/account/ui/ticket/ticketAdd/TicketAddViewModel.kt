/*
 * Submits a new support ticket through the account use case and reports the outcome via toast ids
 * and the update-result signal that CommonViewModel provides. createNewTicket waits briefly, then
 * sends the multipart body that TicketFormData builds, with the loading indicator attached to the
 * request. On failure, handleAPIException gets a retry that resubmits the same form.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketAdd

import java.net.HttpURLConnection
import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

class TicketAddViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {
    private val _documents = MutableStateFlow<List<Document>?>(null)
    val documents: StateFlow<List<Document>?>
        get() = _documents

    init {
        setBasePageSize(10)
    }

    fun createNewTicket(form: TicketFormData) {
        launch {
            delay(300)
            useCase
                .createTicket(form.buildRequestBody())
                .injectLoading()
                .catch { exception ->
                    val code = handleAPIException(exception as? Exception) {
                        // The retry lambda calls createNewTicket again with the unchanged form, so
                        // each retry starts a fresh coroutine with its own 300 ms delay.
                        createNewTicket(form)
                    }
                    // A 400 response is shown as the name-already-exists message, in addition to
                    // whatever handleAPIException itself does.
                    if (code == 400) {
                        _toastMessageId.emit(R.string.error_name_already_exist)
                    }
                }
                .collect {
                    // Only HTTP 201 counts as success; a null response or any other status, such
                    // as 200, shows the failure toast.
                    if (it?.status == HttpURLConnection.HTTP_CREATED) {
                        _toastMessageId.emit(R.string.common_ok)
                        // The 500 ms pause separates the success toast from the true emission on
                        // _updateResult.
                        delay(500)
                        _updateResult.emit(true)
                    } else {
                        _toastMessageId.emit(R.string.common_failed)
                    }
                }
        }
    }
}
