/*
 * Loads notices page by page and exposes them to the screen as a state flow. loadItemList resets
 * paging to page one and replaces the list. loadItemMore appends the next page. Both read and
 * write the paging counters inherited from CommonViewModel. Call loadItemList first, because it is
 * the only one here that clears the end-of-data flag and the page number.
 */
package vn.pelrevex.feature.account.ui.notice.noticeList

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.usecase.AccountUseCase

class NoticeListViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    /**
     * Null means nothing has loaded yet, which is different from an empty list after a load.
     */
    private val _notices = MutableStateFlow<List<Notice>?>(null)
    val notices: StateFlow<List<Notice>?> = _notices

    init {
        basePageSize = 10
    }

    fun loadItemList(userId: String) {
        currentPageNo = 1
        isAllRecordsLoaded = false
        launch {
            try {
                val baseFlow = useCase.fetchNoticeList("vi", currentPageNo, basePageSize)

                baseFlow
                    .injectLoading()
                    .catch {
                        handleAPIException(it as? Exception) {
                            // The callback passed here reruns the whole first-page load.
                            loadItemList(userId)
                        }
                    }
                    .collect { response ->
                        val basePage = response?.result
                        val content: List<Notice> = basePage?.content ?: emptyList()
                        _notices.emit(content)
                    }

            } catch (e: Exception) {
                SentryHelper.capture(e)
            }
        }
    }

    /** Load thêm dữ liệu (trang tiếp) */
    fun loadItemMore() {
        if (isAllRecordsLoaded) return
        currentPageNo += 1
        // The page number is captured before launching, so the error handler can tell whether a
        // later call has moved the counter in the meantime.
        val pageNo = currentPageNo

        launch {
            delay(300)

            useCase.fetchNoticeList(
                "vi",
                pageNo,
                basePageSize
            )
                .catch {
                    // The increment is rolled back only if nothing has changed the counter since.
                    // For example, a failed page 3 returns the counter to 2, so the next call
                    // requests page 3 again.
                    if (currentPageNo == pageNo) currentPageNo = pageNo - 1
                    _error.emit(it.message ?: "")
                }
                .collect { response ->
                    val result = response?.result ?: return@collect
                    val totalRecord = result.totalRecord ?: 0

                    val current = _notices.value.orEmpty().toMutableList()
                    val newData = result.content ?: emptyList()
                    current.addAll(current.size, newData)

                    // Paging ends when a page comes back empty or the merged count reaches a known
                    // totalRecord; a missing total counts as 0.
                    if (newData.isEmpty() || (totalRecord > 0 && current.size >= totalRecord)) {
                        isAllRecordsLoaded = true
                        LogHelper.logDebug(javaClass, "found load all item.")
                    }
                    _notices.value = current
                }
        }
    }

}
