/*
 * Shows a drill-down list of the users beneath an account, with paging, search and navigation up
 * and down the hierarchy, and returns the chosen user to the previous screen as a fragment result.
 * Navigation state is selectedUserStack plus currentUser: "show more" pushes a user and reloads
 * its children, and level-up pops back toward the logged-in profile. View model flows are
 * collected while the view is at least STARTED. Both the full list and search results feed the
 * same adapter through updateUI. A search runs on the IME search action or 500 ms after typing
 * stops.
 */
package vn.pelrevex.feature.share.ui.userTree

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.nimblehq.common.extensions.clear
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import java.util.Stack
import java.util.concurrent.TimeUnit
import vn.pelrevex.common.extension.EditTextFlow
import vn.pelrevex.common.extension.addTextWatcher
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.utils.UserHelper
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.FragmentUserTreeBinding

@AndroidEntryPoint
class UserTreeListFragment : Hilt_UserTreeListFragment<FragmentUserTreeBinding>(), UserTreeListAdapter.UserTreeClickListener<User> {

    private val viewModel: UserTreeListViewModel by OverridableLazy(viewModels())
    private val adapter = UserTreeListAdapter()
    /**
     * Users drilled into, in order; the top is the level on screen, and an empty stack means the
     * logged-in profile's own level.
     */
    private var selectedUserStack = Stack<User>()
    /**
     * Mirrors the stack's top; null makes header and loading fall back to the profile in
     * activitySharedViewModel.
     */
    private var currentUser: User? = null

    private lateinit var onScrollListener: RecyclerView.OnScrollListener


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserTreeBinding
        get() = { inflater, container, attachToParent ->
            FragmentUserTreeBinding.inflate(inflater, container, attachToParent)
        }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()

        setupTopAppBarMenu()

        setSnackbarParentView(binding.contextView)
        // Assume items are coming and a load is running until the view model flows report
        // otherwise.
        binding.hasItems = true
        binding.isLoading = true

        binding.itemList.adapter = adapter
        adapter.setListener(this)

        // Any scroll state change dismisses the keyboard and drops focus from the search field.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyBoard()
                binding.textSearchInput.clearFocus()
            }
        })

        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val isAllRecordsLoaded = viewModel.isAllRecordsLoaded
                // This counts the full users list, not search results, so paging is skipped while
                // a search query is entered.
                val totalItemList = viewModel.users.value?.size ?: 0
                val isSearching = !binding.textSearchInput.text.isNullOrEmpty()

                // Example: with 20 users loaded, the last fully visible position reaching 19
                // requests the next page, unless everything is loaded or a query is typed.
                layoutManager?.let { manager ->
                    val visible = manager.findLastCompletelyVisibleItemPosition() ==
                            totalItemList - 1
                    if (!isAllRecordsLoaded && !isSearching && visible) {
                        loadMoreItemList()
                    }
                }
            }
        }

        binding.itemList.addOnScrollListener(onScrollListener)

    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Bound to viewLifecycleOwner so the callback goes away with the view; inside a drilled
        // level, back clears the search and goes up one level instead of leaving.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            if (selectedUserStack.isNotEmpty()) {
                binding.textSearchInput.clear()
                handleLevelUpButtonClicked()
            } else {
                navController()?.popBackStack()
            }
        }

        // Returns the level on screen; pop on an empty Stack throws EmptyStackException, which is
        // reported and replaced by the profile converted to a User, and the screen closes in both
        // cases.
        binding.currentAccountView.setOnClickListener {
            try {
                sendResultBack(selectedUserStack.pop())
            } catch (e: Exception) {
                SentryHelper.capture(e)
                activitySharedViewModel.profileLiveData.value?.toUser()?.let { sendResultBack(it) }
            }
            navController()?.popBackStack()
        }

        binding.btnLevelUp.setOnClickListener { handleLevelUpButtonClicked() }

        binding.btnClearSearch.setOnClickListener {
            binding.textSearchInput.clear()
            hideKeyBoard()
            // Clearing the query brings back the full paged list from users.
            updateUI(viewModel.users.value ?: emptyList())
        }

        binding.textSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Empty block, no implementation needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty block, no implementation needed
            }

            // The clear button tint shows whether the field holds any text.
            override fun afterTextChanged(s: Editable?) {

                val isDirty = binding.textSearchInput.text.toString().isNotEmpty()

                val iconColor = if (isDirty) {
                    ContextCompat.getColorStateList(requireContext(), R.color.common_active)
                } else {
                    ContextCompat.getColorStateList(requireContext(), R.color.color_gray_medium)
                }

                LogHelper.logDebug(this@UserTreeListFragment.javaClass, "isDirty ${isDirty}")
                binding.btnClearSearch.iconTint = iconColor
            }

        })

        // Returning true consumes every editor action, not only search.
        binding.textSearchInput.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val search: String = (textView.text ?: "").toString().trim()
                performSearch(search)
            }

            true
        }

        // Only after-change events with a new query count, and only once typing pauses for 500 ms;
        // an empty query never searches, since the clear button restores the list itself. The
        // subscription lives in compositeDisposable.
        binding.textSearchInput
            .addTextWatcher()
            .filter { it.type == EditTextFlow.Type.AFTER }
            .map { it.query }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    SentryHelper.capture(throwable)
                },
                onNext = {
                    val search: String = (it ?: "").toString().trim()
                    if (!it.isNullOrEmpty()) performSearch(search)
                }
            )
            .addTo(compositeDisposable)

    }

    /**
     * Each flow gets its own coroutine because collect suspends; repeatOnLifecycle cancels
     * collection when the view stops and restarts it on STARTED.
     */
    override fun bindViewModel() {

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { errorString -> toaster.display(errorString) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { isLoading -> showLoading(isLoading) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { messageId -> displaySnackbarMessage(messageId) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null emissions are ignored; users and searchResult both call updateUI, so
                    // whichever emits last decides what the list shows.
                    viewModel.users.collect { userList -> userList?.let { updateUI(it) } }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.searchResult.collect { searchResult ->
                        searchResult?.let {
                            updateUI(it)
                        }
                    }
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fill the header and fetch the first page for the current level.
        updateCurrentAccount()

        loadChildUsers()
    }

    private fun updateUI(userList: List<User>) {
        binding.hasItems = userList.isNotEmpty()
        adapter.submitList(userList)
    }

    /**
     * The let block returns Unit, so the run branch is taken only when no User exists; it then
     * falls back to the raw profile's name. Level-up is INVISIBLE rather than GONE at the root, so
     * the layout keeps its space.
     */
    private fun updateCurrentAccount() {
        (currentUser ?: activitySharedViewModel.profileLiveData.value?.toUser())?.let { user ->
            binding.topAppBar.title = user.name ?: ""
            binding.currentAccountText.text = user.name ?: ""
            // A missing distributorId is passed as 0 to both icon and color lookups.
            val icon = UserHelper.getUserTypeDrawableId(user.userType, user.distributorId ?: 0)
            val color = UserHelper.getUserTypeColorId(user.userType, user.distributorId ?: 0)
            val iconDrawable = ContextCompat.getDrawable(requireContext(), icon)
            val iconColor = ContextCompat.getColor(requireContext(), color)
            binding.currentAccountIcon.setImageDrawable(iconDrawable)
            binding.currentAccountIcon.setColorFilter(iconColor)
        } ?: kotlin.run {
            val profile = activitySharedViewModel.profileLiveData.value
            binding.topAppBar.title = (profile?.name ?: "")
            binding.currentAccountText.text = (profile?.name ?: "")
        }
        binding.btnLevelUp.visibility =
            if (selectedUserStack.isEmpty()) View.INVISIBLE else View.VISIBLE

    }

    /**
     * Children of currentUser, or of the profile at the root; nothing is fetched when neither has
     * an id.
     */
    private fun loadChildUsers() {
        val userId: String? = currentUser?.id ?: activitySharedViewModel.profileLiveData.value?.id
        userId?.let { viewModel.fetchChildUsers(it) }
    }

    /**
     * Next page for the same parent that loadChildUsers used.
     */
    private fun loadMoreItemList() {
        val userId: String? = currentUser?.id ?: activitySharedViewModel.profileLiveData.value?.id
        userId?.let {
            viewModel.fetchMoreChildUser(it)
        }
    }

    private fun performSearch(searchText: String) {
        // The query is already trimmed here, so " a " shows the minimum-length toast and "ab"
        // searches.
        if (searchText.length < 2) {
            displayToast(R.string.error_search_input_minimum_character)
        } else {
            viewModel.searchUsers(searchText)
        }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            if (selectedUserStack.isNotEmpty()) {
                binding.textSearchInput.clear()
                handleLevelUpButtonClicked()
            } else {
                navController()?.popBackStack()
            }
        }

        // No menu items are handled; every click is logged and reported as not consumed.
        binding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                else -> {
                    LogHelper.logDebug(this.javaClass, "unknown MenuItem")
                }
            }
            return@setOnMenuItemClickListener false
        }
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(this.javaClass, "showLoading ${isLoading}")
        binding.isLoading = isLoading
    }

    /**
     * The order matters: the stack and currentUser must change before the header and fetch read
     * them, and the now non-empty stack makes level-up visible.
     */
    private fun pushNewItemToStack(item: User) {
        selectedUserStack.push(item)
        currentUser = item
        updateCurrentAccount()
        loadChildUsers()
    }

    /**
     * At the root this only resets to the profile and reloads it.
     */
    private fun handleLevelUpButtonClicked() {
        if (selectedUserStack.isEmpty()) {
            currentUser = null
            updateCurrentAccount()
            loadChildUsers()
            return
        }

        // Example: with stack [A, B] showing B, popping leaves A as current; from [A] the stack
        // empties and currentUser becomes null, so the profile's level shows again.
        if (selectedUserStack.pop() != null) {
            // drop the current level; its parent (if any) is now on top of the stack
            currentUser = selectedUserStack.lastOrNull()
            updateCurrentAccount()
            loadChildUsers()
        }
    }

    /**
     * The same string serves as the request key and the bundle key; bundleOf accepts only types a
     * Bundle can hold, so User must be one of them.
     */
    private fun sendResultBack(result: User) {
        setFragmentResult(
            "INTENT_USER_TREE_SELECTED",
            bundleOf("INTENT_USER_TREE_SELECTED" to result)
        )
    }

    override fun onLongItemClicked(item: User) {
        // no implementation
    }

    /**
     * Tapping a row picks that user and closes the screen, while "show more" drills into it
     * instead.
     */
    override fun onItemClicked(item: User) {
        sendResultBack(item)
        navController()?.popBackStack()
    }

    override fun onShowMoreClicked(item: User) {
        pushNewItemToStack(item)
    }

}
