/*
 * Loads one notice by key for a detail modal and publishes it through a StateFlow. loadDetailByKey
 * runs the fetch inside the base class's launch and wraps it with injectLoading. Failures go to
 * handleAPIException along with a retry lambda that calls the method again with the same key.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.data.local.LastNoticeRepository
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.share.R

class NoticeDetailModalViewModel @Inject constructor(
    private val useCase: AccountUseCase,
    private val lastNoticeRepository: LastNoticeRepository
) : CommonViewModel() {

    private val _notice = MutableStateFlow<Notice?>(null)
    val notice: StateFlow<Notice?> = _notice

    init {
        setBasePageSize(10)
    }

    fun loadDetailByKey(key: String) {
        launch {
            // A caught Throwable that is not an Exception reaches handleAPIException as null.
            injectLoading(useCase.fetchNoticeByKey(key))
                .catch { e ->
                    handleAPIException(
                        e as? Exception,
                        { loadDetailByKey(key) }
                    )
                }
                .collect { response ->
                    val notice = response?.result
                    // A null response or a null result both take the failure branch.
                    if (notice != null) {
                        _notice.value = notice
                    } else {
                        // The notice flow is left unchanged here, so any notice loaded earlier
                        // stays in it.
                        _toastMessageId.emit(R.string.common_failed)
                    }
                }
        }
    }

}
