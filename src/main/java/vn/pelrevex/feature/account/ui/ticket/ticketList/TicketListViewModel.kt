/*
 * Keeps a paged list of tickets in a StateFlow that stays null until the first load. loadItemList
 * restarts at page 1 and replaces the list. loadItemMore appends later pages, but only once the
 * list has items and only until isAllRecordsLoaded is set. Both share currentPageNo, and both stop
 * paging when the held count equals totalRecord.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketList

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.domain.usecase.AccountUseCase

class TicketListViewModel @Inject constructor(
  private val useCase: AccountUseCase
) : CommonViewModel() {

  private val _tickets = MutableStateFlow<List<Ticket>?>(null)
  val tickets: StateFlow<List<Ticket>?>
    get() = _tickets

  init {
    setBasePageSize(10)
  }

  fun loadItemList(userId: String) {
    isAllRecordsLoaded = false
    currentPageNo = 1
    launch {
      try {
        useCase.fetchTicketList(
          currentPageNo, getBasePageSize()
        ).injectLoading().catch {
          // The retry lambda restarts from page 1 with the same userId.
          handleAPIException(it as? Exception) { loadItemList(userId) }
        }.collect { response ->
          val items = response?.result?.content ?: emptyList()
          val totalRecord = response?.result?.totalRecord ?: 0
          // For example, 7 items with totalRecord 7 ends paging. A missing totalRecord becomes 0,
          // so an empty first page also ends it.
          if (items.size == totalRecord) {
            isAllRecordsLoaded = true
            LogHelper.logDebug(this::class.java, "found load all item.")
          }
          _tickets.emit(items)
        }
      } catch (e: Exception) {
        SentryHelper.capture(e)
      }
    }
  }

  fun loadItemMore() {
    if (isAllRecordsLoaded) {
      return
    }

    // Nothing to page from until the first page has items
    if ((tickets.value?.size ?: 0) == 0)
      return

    currentPageNo = currentPageNo + 1
    val pageNo = currentPageNo
    launch {
      delay(300)
      useCase.fetchTicketList(
        pageNo, getBasePageSize()
      ).catch {
        // The increment is undone only if no newer request has moved currentPageNo, so the next
        // call retries this page.
        if (currentPageNo == pageNo) currentPageNo = pageNo - 1
        _error.emit(it.message ?: "")
      }.collect {
        if (it != null) {
          val result = it.result
          if (result != null) {
            val totalRecords = result.totalRecord ?: 0
            val existingList = tickets.value?.toMutableList() ?: mutableListOf()
            val nextData = result.content ?: emptyList()
            existingList.addAll(existingList.size, nextData)
            // The merged count is compared, not the page size: 10 held plus 5 new against
            // totalRecord 15 stops paging.
            if (existingList.size == totalRecords) {
              isAllRecordsLoaded = true
              LogHelper.logDebug(this::class.java, "found load all item.")
            }
            _tickets.value = existingList
          }
        }
      }
    }
  }
}
