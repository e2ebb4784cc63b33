/*
 * Runs an account picker sheet whose lists come from the view model's users and searchResult
 * flows. selectedUserStack is the shared state. Its top, or the AppState profile when it is empty,
 * decides which account the header shows, whose children are fetched and whose next page is added
 * on scroll. Show-more pushes a level and level-up pops one, and each change redraws the header
 * before reloading children. Child lists and search results both go through updateUI, so the
 * adapter shows whichever arrived last. Picking an account calls the listener with the result key
 * and then dismisses.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userTree

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.nimblehq.common.extensions.clear
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Stack
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.extension.EditTextFlow
import vn.pelrevex.common.extension.addTextWatcher
import vn.pelrevex.common.extension.hideKeyboard
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.utils.UserHelper
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalUserTreeBinding
import vn.pelrevex.feature.share.ui.userTree.UserTreeListAdapter

/**
 * Sheet that picks an account from the signed-in user's tree of sub-accounts: a row picks that
 * account, "show more" goes one level down, the header picks the account whose children are
 * shown (the signed-in user at the top), and level-up goes back. A search looks through every
 * sub-account.
 */
@AndroidEntryPoint
class UserTreeModalBottomSheetFragment(listener: UserTreeDialogListener? = null, resultKey: String = "") :
    Hilt_UserTreeModalBottomSheetFragment(), UserTreeListAdapter.UserTreeClickListener<User> {

    /**
     * Called with the chosen account and the resultKey given to the constructor, just before the
     * sheet dismisses.
     */
    interface UserTreeDialogListener {
        fun onSelectUser(item: User, resultKey: String)
    }

    /**
     * Set only from the constructor; when it is null, choosing an account just dismisses the
     * sheet.
     */
    private var mListener: UserTreeDialogListener? = listener
    /**
     * Passed back unchanged with every selection.
     */
    private var mResultKey = resultKey
    private lateinit var behavior: BottomSheetBehavior<View>

    internal lateinit var binding: BottomSheetModalUserTreeBinding
    private val viewModel by OverridableLazy(viewModels<UserTreeModalViewModel>())
    /**
     * Created with the fragment rather than with its view; setupListView attaches it to the list
     * and registers this fragment for row clicks.
     */
    private val adapter = UserTreeListAdapter()

    /** The levels walked down; its top is the account whose children are shown. */
    private val selectedUserStack = Stack<User>()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept in a field because every later setup step and each flow collector reaches the views
        // through it.
        binding = BottomSheetModalUserTreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in the loading state with hasItems true before any list has arrived; updateUI and
        // the showLoading flow then take over both flags.
        binding.hasItems = true
        binding.isLoading = true
        // The sheet is configured first. The header is drawn before the first fetch, so it names
        // the signed-in user while the stack is empty.
        setupBottomSheetBehaviour(view)
        setupListView()
        bindViewEvents()
        bindViewModel()
        updateCurrentAccount()
        loadChildUsers()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The behaviour is looked up on the dialog's container, the parent of this view;
        // BottomSheetBehavior.from throws if that parent has no bottom sheet behaviour.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Uses the full physical screen height, for example 2400 px on a 2400 px tall display, so
        // the sheet fills the screen even with few rows.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Asks for the next page once the last row of viewModel.users is fully visible:
                // with 20 users that is position 19. The size comes from the users flow even while
                // search results are shown.
                val lastItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
                val listCount = viewModel.users.value?.size ?: 0
                // listCount > 0 is needed because an empty list reports position -1, which would
                // equal 0 - 1 and start a fetch.
                if (lastItemPosition != null && listCount > 0 && lastItemPosition == listCount - 1 &&
                    !viewModel.isAllRecordsLoaded
                ) {
                    currentUserId()?.let { viewModel.fetchMoreChildUser(it) }
                }
            }
        })
    }

    private fun bindViewEvents() {
        binding.currentAccountView.setOnClickListener {
            // The header stands for the top of the stack, or for the signed-in profile at the top
            // level; with neither, the tap does nothing.
            val current = if (selectedUserStack.isEmpty()) AppState.profile?.toUser() else selectedUserStack.peek()
            current?.let { sendResultBack(it) }
        }
        binding.btnLevelUp.setOnClickListener { handleLevelUpButtonClicked() }
        binding.btnClearSearch.setOnClickListener {
            // With text, the button clears it and goes back to the last child list; with an empty
            // field it closes the sheet.
            if (binding.textSearchInput.text.toString().isNotEmpty()) {
                binding.textSearchInput.clear()
                binding.textSearchInput.hideKeyboard()
                updateUI(viewModel.users.value ?: emptyList())
            } else {
                dismiss()
            }
        }
        // The keyboard's search action searches at once, without the debounce; returning true
        // consumes every editor action, search or not.
        binding.textSearchInput.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch((textView.text ?: "").toString().trim())
            }
            true
        }
        // Text is searched once it has stayed unchanged for 500 ms, and a query equal to the
        // previous one is skipped: typing "ab" quickly gives one search for "ab". An error goes to
        // Sentry and ends the stream. The subscription is disposed with compositeDisposable.
        binding.textSearchInput.addTextWatcher()
            .filter { it.type == EditTextFlow.Type.AFTER }
            .map { it.query }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { performSearch((it ?: "").trim()) },
                onError = { SentryHelper.capture(it) },
            )
            .addTo(compositeDisposable)
    }

    /**
     * Each collector runs only while the view is at least STARTED and restarts on every start;
     * null lists are skipped.
     */
    private fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { binding.isLoading = it }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { displayToast(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.users.collect { it?.let { list -> updateUI(list) } }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.searchResult.collect { it?.let { list -> updateUI(list) } }
                }
            }
        }
    }

    /**
     * Null only when the stack is empty and no profile is loaded; callers then skip the fetch.
     */
    private fun currentUserId(): String? =
        if (selectedUserStack.isEmpty()) AppState.profile?.id else selectedUserStack.peek().id

    private fun loadChildUsers() {
        // Fetches the children of the top of the stack, or of the profile at the top level.
        currentUserId()?.let { viewModel.fetchChildUsers(it) }
    }

    private fun updateCurrentAccount() {
        // At the top level the name comes straight from the profile. A null profile leaves the
        // text empty and the icon as it was.
        val user = if (selectedUserStack.isEmpty()) AppState.profile?.toUser() else selectedUserStack.peek()
        if (selectedUserStack.isEmpty()) {
            binding.currentAccountText.text = AppState.profile?.name ?: ""
        } else {
            binding.currentAccountText.text = user?.name ?: ""
        }
        if (user != null) {
            // A missing distributorId is passed as 0 when choosing the icon and its tint by user
            // type.
            val icon = UserHelper.getUserTypeDrawableId(user.userType, user.distributorId ?: 0)
            val color = UserHelper.getUserTypeColorId(user.userType, user.distributorId ?: 0)
            binding.currentAccountIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
            binding.currentAccountIcon.setColorFilter(ContextCompat.getColor(requireContext(), color))
        }
        // INVISIBLE rather than GONE keeps the button's space at the top level.
        binding.btnLevelUp.visibility = if (selectedUserStack.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    private fun handleLevelUpButtonClicked() {
        // Goes back exactly one level; with an empty stack it only reloads the profile's children.
        if (selectedUserStack.isNotEmpty()) selectedUserStack.pop()
        updateCurrentAccount()
        loadChildUsers()
    }

    private fun performSearch(searchText: String) {
        // Callers trim the input, so "  a " counts as one character and shows the minimum-length
        // message. An empty query restores the last child list without a request.
        if (searchText.isEmpty()) {
            updateUI(viewModel.users.value ?: emptyList())
        } else if (searchText.length < 2) {
            displayToast(R.string.error_search_input_minimum_character)
        } else {
            viewModel.searchUsers(searchText)
        }
    }

    private fun updateUI(list: List<User>) {
        LogHelper.logDebug(javaClass, "updateUI for list ${list.size}")
        // An empty list sets hasItems to false.
        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)
    }

    private fun sendResultBack(user: User) {
        // The listener runs before dismiss, while the fragment is still attached.
        mListener?.onSelectUser(user, mResultKey)
        dismiss()
    }

    override fun onItemClicked(item: User) {
        sendResultBack(item)
    }

    override fun onLongItemClicked(item: User) {
        // no implementation
    }

    override fun onShowMoreClicked(item: User) {
        // Each push adds one level, and one level-up press undoes it. The header is redrawn before
        // the fetch, so it names the account being loaded.
        selectedUserStack.push(item)
        updateCurrentAccount()
        loadChildUsers()
    }
}
