/*
 * Loads a user's documents and deletes single documents, publishing the results through state
 * flows. loadItemList requests basePageSize items and emits them to documents. deleteDocument
 * reports its outcome through the inherited toast and update-result flows. Both methods pass a
 * call to themselves as the lambda given to handleAPIException.
 */
package vn.pelrevex.feature.account.ui.document.documentList

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

class DocumentListViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    /**
     * Null means nothing has been loaded yet; a response without a result is emitted as an empty
     * list instead.
     */
    private val _documents = MutableStateFlow<List<Document>?>(null)
    val documents: StateFlow<List<Document>?> = _documents

    init {
        basePageSize = 10
    }

    fun loadItemList(userId: String) {
        isAllRecordsLoaded = false

        launch {
            try {
                // With basePageSize set to 10 in init, this asks for 10 items.
                useCase.fetchDocumentList(userId, -1, basePageSize)
                    .injectLoading()
                    .catch { e ->
                        handleAPIException(e as? Exception) {
                            loadItemList(userId)
                        }
                    }
                    .collect { response ->
                        val docs = response?.result ?: emptyList()
                        _documents.emit(docs)
                    }
            } catch (e: Exception) {
                SentryHelper.capture(e)
            }
        }
    }

    fun deleteDocument(documentId: String) {
        launch {
            useCase.deleteDocument(documentId)
                .injectLoading()
                .catch { e ->
                    val errorCode = handleAPIException(e as? Exception) {
                        deleteDocument(documentId)
                    }

                    // A 400 error code from the delete call also shows the name-already-exists
                    // message.
                    if (errorCode == 400) {
                        _toastMessageId.emit(R.string.error_name_already_exist)
                    }
                }
                .collect { response ->
                    if (response?.isSuccess() == true) {
                        _toastMessageId.emit(R.string.common_ok)
                        // The update result is emitted only after the success toast plus a 500 ms
                        // pause.
                        delay(500)
                        _updateResult.emit(true)
                    } else {
                        _toastMessageId.emit(R.string.common_failed)
                    }
                }
        }
    }
}
