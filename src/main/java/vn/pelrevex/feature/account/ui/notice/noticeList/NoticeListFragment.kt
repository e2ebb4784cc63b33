/*
 * Shows the signed-in user's notices in a paged list with swipe-to-refresh, opening a detail
 * screen when a notice is tapped. onViewCreated calls loadItemList, which passes the cached
 * profile id to the view model or, when there is no id, first asks the view model to restore the
 * profile. bindViewModel collects the view model's error, loading, snackbar, notice and
 * update-result flows while the view is STARTED, and new notice lists go to the adapter. Scrolling
 * to the last row either requests the next page or reports that everything is loaded, and
 * refreshes or successful updates reload the list.
 */
package vn.pelrevex.feature.account.ui.notice.noticeList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentNoticeListBinding
import vn.pelrevex.feature.account.ui.document.detailModal.DocumentDetailModalBottomSheetFragment
import vn.pelrevex.feature.account.ui.notice.adapter.NoticeListAdapter

@AndroidEntryPoint
class NoticeListFragment : Hilt_NoticeListFragment<FragmentNoticeListBinding>(),
    ItemClickListener<Notice>, DocumentDetailModalBottomSheetFragment.EventListener,
    SwipeRefreshLayout.OnRefreshListener {

    private var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Cached user profile; when it is null or its id is empty, loadItemList goes through
     * handleAutoProfile.
     */
    private var profile: UserProfile? = null

    // Fragment-scoped view model, created from the fragment's own store and factory
    private val viewModel: NoticeListViewModel by run {
        // The owner is this fragment; createViewModelLazy reads the store, extras and factory only
        // on first access of viewModel, so nothing is resolved at construction.
        val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
        OverridableLazy(
            createViewModelLazy(
                NoticeListViewModel::class,
                { owner.viewModelStore },
                {
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                {
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
                }
            )
        )
    }
    private val adapter = NoticeListAdapter()
    /**
     * The last list passed to the adapter; it also decides hasItems.
     */
    private var notices: List<Notice> = listOf()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNoticeListBinding
        get() = FragmentNoticeListBinding::inflate

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden after returning from the
        // detail screen.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        setSnackbarParentView(binding.contextView)
        // Starts as having items and loading, until updateUI or showLoading sets real values.
        binding.hasItems = true
        binding.isLoading = true
        setupAdapterList()
    }

    override fun bindViewEvents() {
        LogHelper.logDebug(javaClass, "bindViewEvents")
        super.bindViewEvents()
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed
        // and does not pile up across re-creations.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        // Read once into a local so each collector uses the same toaster instance.
        val toaster = this.toaster
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection is cancelled below STARTED and restarted on return. Each flow has its
                // own launch because collect suspends while the flow is active, so one coroutine
                // would never reach the next flow.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect {
                        toaster.display(it)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect {
                        showLoading(it)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect {
                        displaySnackbarMessage(it)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.notices.collect {
                        // A null value is skipped, so the list and loading state stay as they
                        // were.
                        if (it != null) {
                            updateUI(it)
                        }
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.updateResult.collect {
                        // A true result reloads the first page for the current user; false is
                        // ignored.
                        if (it) {
                            loadItemList()
                        }
                    }
                }
            }
        }
        // Copied from AppState here; if it is still missing when loadItemList runs, the
        // auto-profile path is taken.
        profile = AppState.profile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadItemList()
    }

    private fun setupAdapterList() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val isAllRecordsLoaded = viewModel.isAllRecordsLoaded
                val length = viewModel.notices.value?.size ?: 0
                // Fires when the last fully visible row is the last loaded notice. For example,
                // with 20 notices, position 19 equals 20 - 1, so the next page is requested unless
                // the view model reports all records loaded.
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == length - 1) {
                    if (isAllRecordsLoaded) {
                        LogHelper.logDebug(javaClass, "all data loaded.")
                        displaySnackbarMessage(R.string.common_all_data_loaded)
                    } else {
                        LogHelper.logDebug(javaClass, "load more data.")
                        viewModel.loadItemMore()
                    }
                }
            }
        })

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // This fragment is the refresh listener, so a swipe calls onRefresh.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun updateUI(data: List<Notice>) {
        // New data always ends the loading state, including the refresh spinner.
        showLoading(false)
        notices = data
        // An empty list sets hasItems to false; any other list sets it to true.
        binding.hasItems = notices.isNotEmpty()
        adapter.submitList(notices)
    }

    private fun loadItemList() {
        // A null profile or id becomes an empty string, so both cases take the same branch.
        val userId = profile?.id ?: ""
        if (userId.isEmpty()) {
            // The callback re-reads AppState. If the profile still has no id, the let does nothing
            // and no list is requested.
            viewModel.handleAutoProfile {
                profile = AppState.profile
                SentryHelper.captureDebugMessage(
                    javaClass,
                    "loadItemList after autoLogin ${profile?.id}"
                )
                profile?.id?.let { viewModel.loadItemList(it) }
            }
        } else {
            LogHelper.logDebug(javaClass, "loadItemList for userId $userId")
            viewModel.loadItemList(userId)
        }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        binding.isLoading = isLoading
        // Only turns the refresh spinner off, never on; SwipeRefreshLayout shows it by itself when
        // the user pulls.
        if (!isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onItemClicked(item: Notice) {
        // The key is converted to text because the detail action takes a string argument.
        val key = item.key.toString()
        val action = NoticeListFragmentDirections.actionToDetailScreen(key)
        navController()?.navigate(action)
    }

    override fun onLongItemClicked(item: Notice) {
        // Not implemented
    }

    override fun onRefresh() {
        // Shows the refreshing message with a duration argument of 1000, then reloads from the
        // first page.
        displaySnackbarMessage(R.string.common_refreshing, 1000)
        loadItemList()
    }

    /**
     * Called by the document detail bottom sheet after a successful update, so the list reflects
     * the change.
     */
    override fun onDismissedWithSuccessUpdate() {
        LogHelper.logDebug(javaClass, "onDismissedWithSuccessUpdate")
        loadItemList()
    }

}
