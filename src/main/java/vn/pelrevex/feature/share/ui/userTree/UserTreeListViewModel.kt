/*
 * Loads a parent's child users page by page into one list, and runs debounced searches into a
 * separate flow. fetchChildUsers resets paging and bumps a generation counter, so a
 * fetchMoreChildUser started before the reset drops its response. fetchMoreChildUser appends the
 * next page. searchUsers has its own counter so only the latest query publishes. Both paging
 * methods share currentPageNo and isAllRecordsLoaded from CommonViewModel.
 */
package vn.pelrevex.feature.share.ui.userTree

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.share.R

@HiltViewModel
class UserTreeListViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {
    init {
        setBasePageSize(20)
    }

    private val _users = MutableStateFlow<List<User>?>(null)
    val users: StateFlow<List<User>?> get() = _users

    private val _searchResult = MutableStateFlow<List<User>?>(null)
    val searchResult: StateFlow<List<User>?> get() = _searchResult

    /**
     * Bumped on every reset; a load-more captures it at start and ignores its response if a reset
     * happened meanwhile.
     */
    private var childFetchGeneration = 0

    private var searchGeneration = 0

    /**
     * Blocks overlapping load-more calls; cleared on completion, or early when everything is
     * already loaded.
     */
    private var isLoadingMore = false

    fun fetchChildUsers(parentId: String) {
        isAllRecordsLoaded = false
        currentPageNo = 1
        childFetchGeneration++

        launch {
            useCase.fetchChildUsers(parentId, currentPageNo, getBasePageSize()).injectLoading()
                .catch {
                    handleAPIException(it as? Exception) {
                        fetchChildUsers(parentId)
                    }
                }
                .collect { response ->
                    response?.result?.let { paging ->
                        val result = paging.content ?: emptyList()

                        // For example, 20 users returned with totalRecord 20 marks the end, so
                        // later load-more calls only show a snackbar.
                        if (result.size == paging.totalRecord) {
                            isAllRecordsLoaded = true
                        }

                        _users.value = result
                    }
                }
        }
    }

    fun fetchMoreChildUser(parentId: String) {
        if (isLoadingMore) return
        isLoadingMore = true
        val generation = childFetchGeneration
        launch {
            if (isAllRecordsLoaded) {
                isLoadingMore = false
                _snackbarMessageId.emit(R.string.common_all_data_loaded)
                return@launch
            }

            // currentPageNo is only advanced inside collect, after a current, non-null response,
            // so a failed request retries the same page.
            val nextPage = currentPageNo + 1

            useCase.fetchChildUsers(parentId, nextPage, getBasePageSize())
                .onCompletion { isLoadingMore = false }
                .catch {
                    handleAPIException(it as? Exception) {
                        fetchMoreChildUser(parentId)
                    }
                }
                .collect { response ->
                    if (generation != childFetchGeneration) return@collect
                    response?.result?.let { paging ->
                        currentPageNo = nextPage

                        // Copying into a new list gives the StateFlow a new instance; a null list
                        // starts from empty.
                        val currentUsers = (_users.value ?: mutableListOf()).toMutableList()
                        val fetchedUsers = paging.content ?: emptyList()

                        currentUsers.addAll(currentUsers.size, fetchedUsers)

                        if (currentUsers.size == paging.totalRecord) {
                            isAllRecordsLoaded = true
                        }

                        _users.value = currentUsers
                    }
                }
        }
    }

    fun searchUsers(textSearch: String) {
        val generation = ++searchGeneration
        launch {
            // Each call bumps the counter, and after 500 ms only the newest call continues, so
            // three quick keystrokes send one request.
            delay(500)
            if (generation != searchGeneration) return@launch

            useCase.searchChildUsers(textSearch)
                .injectLoading()
                .catch {
                    handleAPIException(it as? Exception) {
                        searchUsers(textSearch)
                    }
                }
                .collect { response ->
                    if (generation != searchGeneration) return@collect
                    // A null result publishes an empty list rather than null.
                    val result = response?.result ?: emptyList()

                    _searchResult.value = result
                }
        }
    }
}
