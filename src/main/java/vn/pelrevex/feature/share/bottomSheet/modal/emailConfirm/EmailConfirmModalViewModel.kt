/*
 * Exposes the result of a send-code request to a bottom-sheet modal as a read-only StateFlow,
 * backed by a private mutable flow that only this class can write.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.usecase.AccountUseCase

class EmailConfirmModalViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {
    /**
     * Starts at null, so collectors can tell that no response has arrived yet.
     */
    private val _sendCodeResult = MutableStateFlow<BaseAPIResponse?>(null)
    val sendCodeResult: StateFlow<BaseAPIResponse?> get() = _sendCodeResult
}
