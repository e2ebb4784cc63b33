/*
 * Picks one popup notice for the current user and publishes it on a shared flow.
 * loadActivePopupNotice starts collecting the user's read-notice records from the local
 * repository. On the first emission it waits one second, fetches the active notices, keeps the
 * popup ones and emits the first that is not marked read. markNoticeAsRead writes a read record
 * through the same repository. Later emissions of the read list only refresh markAsReadNoticeList
 * and do not trigger another fetch.
 */
package vn.pelrevex.feature.share

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.data.database.entity.LastNotice
import vn.pelrevex.data.local.LastNoticeRepository
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.domain.usecase.AppPreferenceUseCase

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val prefUseCase: AppPreferenceUseCase,
    private val accountUseCase: AccountUseCase,
    private val lastNoticeRepository: LastNoticeRepository
) : CommonViewModel() {

    /**
     * Default SharedFlow has no replay, so a notice emitted while nothing collects it is dropped.
     */
    private val _notice = MutableSharedFlow<Notice>()
    val notice: SharedFlow<Notice> get() = _notice

    private var markAsReadNoticeList: List<LastNotice> = emptyList()
    private var activeNoticeList: List<Notice> = emptyList()


    // Active notices are fetched only once, on the first emission of the read list
    private var isAlreadyShownNotice = false
    fun loadActivePopupNotice() {
        LogHelper.logDebug(javaClass, "loadActivePopupNotice")
        // Without a cached profile id nothing is loaded and no popup is emitted.
        val userId = getCachedProfile()?.id ?: return
        loadAllReadNoticeFromDatabase(userId)
    }

    private fun loadAllReadNoticeFromDatabase(userId: String) {
        LogHelper.logDebug(javaClass, "loadAllReadNoticeFromDatabase")
        launch {
            lastNoticeRepository.getReadNoticeList(userId)
                .catch {
                    SentryHelper.capture(it)
                }
                .collect { data ->
                    LogHelper.logDebug(javaClass, "loadAllReadNoticeFromDatabase: $data")
                    markAsReadNoticeList = data
                    // The flag limits the fetch to the first emission; later emissions still
                    // update the read list that checkIsRead uses.
                    if (!isAlreadyShownNotice) {
                        isAlreadyShownNotice = true
                        fetchActiveNotice()
                    }
                }
        }
    }


    private fun fetchActiveNotice() {
        LogHelper.logDebug(javaClass, "fetchActiveNotice")
        launch {
            delay(1000)
            accountUseCase.fetchNoticeActiveList("vi")
                .catch {
                    // The retry lambda re-enters fetchActiveNotice, so each retry waits the
                    // one-second delay again; a Throwable that is not an Exception is passed as
                    // null.
                    handleAPIException(it as? Exception) { fetchActiveNotice() }
                }
                .collect { data ->
                    activeNoticeList = data?.result ?: emptyList()
                    // For example, notices [A(isPopup=1), B(isPopup=0)] leave only A as a
                    // candidate.
                    activeNoticeList = activeNoticeList.filter { it.isPopup == 1 }
                    handleShowPopup()
                }
        }
    }

    private fun handleShowPopup() {
        val userId = getCachedProfile()?.id ?: return
        launch {
            // With no read records nothing could match in checkIsRead, so this branch gives the
            // same result as the filter.
            if (markAsReadNoticeList.isEmpty()) {
                val item = activeNoticeList.firstOrNull()
                item?.let { _notice.emit(it) }
            } else {
                val unreadNoticeList =
                    activeNoticeList.filter { !checkIsRead(it, userId) }
                val item = unreadNoticeList.firstOrNull()
                item?.let { _notice.emit(it) }
            }
        }

    }

    private fun checkIsRead(notice: Notice, userId: String): Boolean {
        val find = markAsReadNoticeList.find {
            // Ids are compared as strings, so notice id 42 matches noticeId "42", and only for the
            // same user.
            it.noticeId == notice.id.toString() && it.userId == userId
        }
        return find != null
    }

    fun markNoticeAsRead(item: Notice) {
        val userId = getCachedProfile()?.id ?: return
        launch {
            val lastNotice = LastNotice(userId, item.id.toString(), true)
            // Insert failures are reported to Sentry and swallowed, so the caller gets no signal.
            try {
                lastNoticeRepository.insertLastNotice(lastNotice)
            } catch (ex: java.lang.Exception) {
                SentryHelper.capture(ex)
            }
        }
    }
}
