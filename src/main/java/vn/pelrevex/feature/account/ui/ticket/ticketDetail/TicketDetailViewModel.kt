/*
 * Loads one ticket, its comment list and new comments for a ticket detail screen, and publishes
 * them through flows the UI collects. The ticket and the create outcome are one-shot events, while
 * comments are held as state so later pages and new comments can extend the current list. Paging
 * uses currentPageNo, isAllRecordsLoaded and basePageSize from the base class: loadTicketComments
 * resets them, and loadMoreTicketComment advances them. Failures go to handleAPIException with a
 * retry callback, or to _error while paging.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketDetail

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import okhttp3.MultipartBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.domain.models.ticket.TicketComment
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

class TicketDetailViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {
    /**
     * With no replay, a ticket emitted while nothing collects is dropped, so the screen must
     * collect before loading.
     */
    private val _ticket = MutableSharedFlow<Ticket>()
    val ticket: SharedFlow<Ticket> get() = _ticket

    /**
     * Null means no page has loaded yet, which loadMoreTicketComment treats the same as an empty
     * list.
     */
    private val _comments = MutableStateFlow<List<TicketComment>?>(null)
    val comments: StateFlow<List<TicketComment>?> get() = _comments

    protected val _createResult = MutableSharedFlow<Boolean>()
    val createResult: SharedFlow<Boolean> get() = _createResult

    init {
        basePageSize = 10
    }

    fun loadTicketDetailById(ticketId: String) {
        launch {
            useCase.fetchTicketById(ticketId)
                .catch {
                    // Anything that is not an Exception is passed as null; the callback reruns
                    // this same load.
                    handleAPIException(it as? Exception) {
                        loadTicketDetailById(ticketId)
                    }
                }
                .collect {
                    // A null response or result shows the generic failure toast instead of
                    // emitting a ticket.
                    it?.result?.let { t -> _ticket.emit(t) }
                        ?: run { _toastMessageId.emit(R.string.common_failed) }
                }
        }
    }

    fun loadTicketComments(ticketId: String) {
        // Resets paging so a reload starts again at page 1 and re-enables load-more.
        isAllRecordsLoaded = false
        currentPageNo = 1
        launch {
            injectLoading(useCase.fetchTicketCommentList(ticketId, currentPageNo, basePageSize))
                .catch {
                    handleAPIException(it as? Exception) {
                        loadTicketComments(ticketId)
                    }
                }
                .collect {
                    // Comments are sorted oldest first by createdTS, and null content replaces the
                    // list with an empty one.
                    val sortedList = (it?.result?.content ?: emptyList()).sortedBy { c -> c.createdTS }
                    _comments.emit(sortedList)
                }
        }
    }

    fun loadMoreTicketComment(ticketId: String) {
        if (isAllRecordsLoaded)
            return

        val currentItemCount =
            comments.value?.size ?: 0
        if (currentItemCount == 0) {
            return
        }
        currentPageNo++
        val pageNo = currentPageNo
        launch {
            delay(300L)
            useCase.fetchTicketCommentList(ticketId, pageNo, basePageSize)
                .catch {
                    // Rolls back only if no later call has moved the counter, so this page is
                    // requested again next time.
                    if (currentPageNo == pageNo) currentPageNo = pageNo - 1
                    _error.emit(it.message ?: "")
                }.collect { data ->
                    data?.result?.let { newData ->
                        val totalRecord = newData.totalRecord ?: 0
                        val data = (comments.value?.toMutableList()
                            ?: mutableListOf()).apply { addAll(0, newData.content ?: emptyList()) }
                        // With totalRecord 25 and page size 10, the list grows to 10, 20, then 25,
                        // and paging stops at that match.
                        if (data.size == totalRecord) {
                            isAllRecordsLoaded = true
                            LogHelper.logDebug(javaClass, "found load all item.")
                        }
                        _comments.emit(data.sortedBy { it.createdTS })
                    }
                }
        }
    }

    fun createComment(ticketId: String, message: String) {
        val infoBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("ticketId", ticketId)
            .addFormDataPart("content", message)
            .build()
        launch {
            injectLoading(useCase.createTicketComment(infoBody))
                .catch {
                    handleAPIException(it as? Exception) {
                        loadTicketDetailById(ticketId)
                    }
                }.collect {
                    it?.result?.let { t ->
                        val data =
                            (comments.value?.toMutableList() ?: mutableListOf()).apply { add(t) }
                        _comments.emit(data)
                        // Waits 300 ms after the list update before reporting success.
                        delay(300L)
                        _createResult.emit(true)
                    } ?: _createResult.emit(false)
                }
        }
    }
}
