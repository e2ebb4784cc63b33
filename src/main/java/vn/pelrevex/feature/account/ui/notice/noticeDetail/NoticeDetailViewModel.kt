/*
 * Fetches a single Notice by its key and exposes it as a StateFlow, which starts as null until a
 * load succeeds. The call runs through the loading indicator from CommonViewModel, and errors go
 * to its exception handler.
 */
package vn.pelrevex.feature.account.ui.notice.noticeDetail

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

class NoticeDetailViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    private val _notice = MutableStateFlow<Notice?>(null)
    val notice: StateFlow<Notice?> = _notice

    init {
        setBasePageSize(10)
    }

    fun loadDetailByKey(key: String) {
        launch {
            useCase.fetchNoticeByKey(key)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { loadDetailByKey(key) } }
                .collect { response ->
                    response?.result?.let { _notice.value = it }
                        ?: _toastMessageId.emit(R.string.common_failed)
                }
        }
    }
}
