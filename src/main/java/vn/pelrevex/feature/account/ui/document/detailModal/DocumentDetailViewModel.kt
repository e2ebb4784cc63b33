/*
 * Creates and updates documents through AccountUseCase and reports each outcome as a toast string
 * id plus an update-result signal. Both methods follow the same path: launch a coroutine, wrap the
 * use-case flow with injectLoading, route errors to handleAPIException, then judge the emitted
 * response. Each retry callback calls the same method again with the same arguments, which
 * launches a fresh coroutine.
 */
package vn.pelrevex.feature.account.ui.document.detailModal

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

class DocumentDetailViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {
    private val _documents = MutableStateFlow<List<Document>?>(null)
    val documents: StateFlow<List<Document>?>
        get() = _documents

    init {
        setBasePageSize(10)
    }

    fun createNewDocument(form: DocumentFormData) {
        launch {
            // Only creation waits 300 ms before sending; updateDocument sends at once.
            delay(300)
            useCase.createDocument(form.buildRequestBody())
                .injectLoading()
                .catch {
                    // The lambda retries by calling createNewDocument again, so the request body
                    // is rebuilt from the same form.
                    val code = handleAPIException(it as? Exception) {
                        createNewDocument(form)
                    }
                    // Of all returned codes, only 400 gets its own toast here.
                    if (code == 400) _toastMessageId.emit(R.string.error_name_already_exist)
                }
                .collect {
                    // A null emission or a response with a null result both count as failure, so
                    // _updateResult is not emitted.
                    if (it == null || it.result == null) {
                        _toastMessageId.emit(R.string.common_failed)
                    } else {
                        _toastMessageId.emit(R.string.common_ok)
                        // The OK toast goes out first, then _updateResult gets true 500 ms later.
                        delay(500)
                        _updateResult.emit(true)
                    }
                }
        }
    }

    fun updateDocument(documentId: String, form: DocumentFormData) {
        launch {
            useCase.updateDocument(documentId, form.buildRequestBody())
                .injectLoading()
                .catch {
                    val code = handleAPIException(it as? Exception) {
                        updateDocument(documentId, form)
                    }
                    if (code == 400) _toastMessageId.emit(R.string.error_name_already_exist)
                }
                .collect {
                    if (it == null || it.result == null) {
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
