/*
 * Loads the child users of a parent account page by page and searches users, publishing each
 * result through a StateFlow that stays null until the first response arrives. fetchChildUsers
 * resets paging and replaces the list, and fetchMoreChildUser then appends later pages.
 * pageRequestId and isLoadingMore keep page loads from overlapping or leaking across parents,
 * while searchRequestId lets only the newest search publish. Each failure goes to
 * handleAPIException with a retry callback that repeats the same call.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userTree

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.share.R

@HiltViewModel
class UserTreeModalViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    private val _users = MutableStateFlow<List<User>?>(null)
    val users: StateFlow<List<User>?> = _users

    private val _searchResult = MutableStateFlow<List<User>?>(null)
    val searchResult: StateFlow<List<User>?> = _searchResult

    // Bumped for each new parent so pages requested for an earlier parent are dropped.
    private var pageRequestId = 0
    /**
     * Set while a next page is loading, so repeated triggers don't request that page twice.
     */
    private var isLoadingMore = false
    /**
     * Each search captures a new value, and only the response whose value still matches is
     * published, so a slower earlier search can't overwrite a later one.
     */
    private var searchRequestId = 0

    init {
        basePageSize = 20
    }

    fun fetchChildUsers(parentId: String) {
        isAllRecordsLoaded = false
        currentPageNo = 1
        pageRequestId++
        isLoadingMore = false
        launch {
            val response = injectLoading(
                useCase.fetchChildUsers(
                    parentId,
                    currentPageNo,
                    basePageSize
                )
            ).catch {
                // The retry callback re-runs the same request
                handleAPIException(it as? Exception) {
                    fetchChildUsers(parentId)
                }
            }
            response.collect {
                it?.let {
                    it.result?.let {
                        val content = it.content ?: emptyList()
                        // With 15 total records and a page size of 20, the first page returns all
                        // 15, so later load-more calls only show the all-loaded message.
                        if (content.size == it.totalRecord) {
                            isAllRecordsLoaded = true
                        }

                        _users.value = content
                    }
                }
            }
        }
    }

    fun fetchMoreChildUser(parentId: String) {
        launch {
            if (isAllRecordsLoaded)
                _snackbarMessageId.emit(R.string.common_all_data_loaded)
            else if (!isLoadingMore) {
                isLoadingMore = true
                val requestId = pageRequestId
                // The page number advances only once a result arrives, so a failed request is
                // retried for the same page.
                val nextPageNo = currentPageNo +1
                useCase.fetchChildUsers(
                    parentId,
                    nextPageNo,
                    basePageSize
                ).onCompletion {
                    // A request made for an earlier parent must not clear the flag now owned by
                    // the current parent's load.
                    if (requestId == pageRequestId) isLoadingMore = false
                }.catch {
                    handleAPIException(it as? Exception) {
                        fetchMoreChildUser(parentId)
                    }
                }.collect {
                    if (requestId != pageRequestId) return@collect
                    it?.let {
                        it.result?.let {
                            currentPageNo = nextPageNo
                            // Append the new page to the users already loaded
                            val currentList = _users.value?.toMutableList() ?: mutableListOf()
                            val content = it.content ?: emptyList()
                            currentList.addAll(currentList.size, content)

                            // With 20 users already loaded and a 20-user page at 40 total records,
                            // the list reaches 40 and paging stops.
                            if (currentList.size == it.totalRecord) {
                                isAllRecordsLoaded = true
                            }

                            _users.value = currentList
                        }
                    }
                }
            }
        }
    }

    fun searchUsers(textSearch: String) {
        val requestId = ++searchRequestId
        launch {
            injectLoading(useCase.searchChildUsers(textSearch))
                .catch {
                    handleAPIException(it as? Exception) {
                        searchUsers(textSearch)
                    }
                }
                .collect {
                    if (requestId != searchRequestId) return@collect
                    // A null result becomes an empty list, which stays distinct from the initial
                    // null meaning no search has returned yet.
                    _searchResult.value = it?.result ?: emptyList()
                }
        }
    }
}
