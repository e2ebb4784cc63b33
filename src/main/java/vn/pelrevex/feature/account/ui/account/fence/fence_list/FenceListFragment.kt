/*
 * Shows the signed-in user's fences as a paged list with pull-to-refresh, loading more at the end
 * of the list, tap to open a fence and long-press to delete one. The fragment only sends requests
 * to the view model (load, load more, delete, auto-profile). Results come back through four
 * view-model flows, which drive the toaster, the loading state, the snackbar and the adapter.
 * Requests need the user id from `profile`, which `bindViewModel` copies from `AppState`;
 * `loadItemList` falls back to `handleAutoProfile` when there is no id.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentFenceListBinding

@AndroidEntryPoint
class FenceListFragment : Hilt_FenceListFragment<FragmentFenceListBinding>(), ItemClickListener<Fence>,
    SwipeRefreshLayout.OnRefreshListener {

    private val viewModel: FenceListViewModel by OverridableLazy(viewModels<FenceListViewModel>())
    /**
     * Created with the fragment, not the view; `setupView` attaches it to `itemList` and
     * `updateUI` feeds it each list from the `fences` flow.
     */
    private val adapter: FenceListAdapter = FenceListAdapter()
    private lateinit var onScrollListener: RecyclerView.OnScrollListener
    /**
     * Null until `bindViewModel` or the auto-profile callback copies `AppState.profile`; while it
     * is null or has no id, `loadMoreItemList` sends nothing and `loadItemList` goes through
     * `handleAutoProfile`.
     */
    private var profile: UserProfile? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFenceListBinding
        get() = FragmentFenceListBinding::inflate

    override fun onResume() {
        super.onResume()

        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()

        setupTopAppBarMenu()
        setSnackbarParentView(binding.contextView)

        // Both flags start true so the empty state stays hidden behind the loading state until
        // `updateUI` or `showLoading(false)` replaces them.
        binding.hasItems = true
        binding.isLoading = true

        binding.itemList.adapter = adapter
        adapter.setListener(this)
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The nullable cast lets a missing layout manager skip the check below.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val isLoaded = viewModel.isAllRecordsLoaded
                val size = viewModel.fences.value?.size ?: 0
                LogHelper.logDebug(this::class.java, "onScrolled $isLoaded , $size")
                if (layoutManager != null) {
                    // Compares against the list held by the view model. For example, with 20
                    // fences the last item is visible when position 19 is fully on screen.
                    val lastItemIsCompleteVisible =
                        layoutManager.findLastCompletelyVisibleItemPosition() == size - 1
                    // The all-loaded check comes first, so once every record is in, reaching the
                    // last item only shows the snackbar and never asks for more.
                    if (isLoaded && lastItemIsCompleteVisible) {
                        displaySnackbarMessage(R.string.common_all_data_loaded, 1000, false)
                    } else if (lastItemIsCompleteVisible) {
                        displaySnackbarMessage(R.string.common_loading_more, 1000, false)
                        loadMoreItemList()
                    } else {
                        LogHelper.logDebug(this::class.java, "onScrolled not scroll to last item")
                    }
                }
            }
        }
        binding.itemList.addOnScrollListener(onScrollListener)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Tied to `viewLifecycleOwner`, so the callback is removed when the view is destroyed;
        // back then pops this screen off the nav stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        // Each flow is collected while the view lifecycle is at least STARTED
        val error = viewModel.error
        val toaster = this.toaster
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    error.collect { message ->
                        toaster.display(message)
                    }
                }
            }
        }
        val showLoading = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect { sl ->
                        showLoading(sl)
                    }
                }
            }
        }
        val snackbarMessageId = viewModel.snackbarMessageId
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    snackbarMessageId.collect { id ->
                        displaySnackbarMessage(id)
                    }
                }
            }
        }
        val fences = viewModel.fences
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    fences.collect { list ->
                        updateUI(list)
                    }
                }
            }
        }
        // Set after the collectors start; `loadItemList` in `onViewCreated` reads it to choose
        // between a direct load and the auto-profile path.
        profile = AppState.profile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after `super.onViewCreated`, so it relies on `profile` having been set by then or
        // falls back to the auto-profile path.
        loadItemList()
    }

    /**
     * A null list leaves `hasItems` and the loading state unchanged but still clears the adapter.
     * An empty list sets `hasItems` to false and ends loading.
     */
    fun updateUI(itemList: List<Fence>?) {
        if (itemList != null) {
            binding.hasItems = itemList.isNotEmpty()
            showLoading(false)
        }
        adapter.submitList(itemList)
    }

    private fun loadItemList() {
        // A null profile and a null id both become empty here, so both take the auto-profile path.
        val userId = profile?.id ?: ""
        if (userId.isEmpty()) {
            // The callback reads `AppState.profile` again and loads only if that profile now has
            // an id; otherwise no request is made and the loading state is left as it was.
            viewModel.handleAutoProfile {
                profile = AppState.profile
                SentryHelper.captureDebugMessage(this::class.java, "loadItemList after autoLogin")
                profile?.id?.let { viewModel.loadItemList(it) }
            }
            return
        }
        LogHelper.logDebug(this::class.java, "loadItemList for userId $userId")
        viewModel.loadItemList(userId)
    }

    private fun loadMoreItemList() {
        profile?.id?.let {
            LogHelper.logDebug(this::class.java, "loadItemList for userId $it")
            viewModel.loadItemMore(it)
        }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
        // Only `action_add` is consumed; any other item returns false so it is not treated as
        // handled.
        binding.topAppBar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_add) {
                saveButtonPressed()
                return@setOnMenuItemClickListener true
            } else {
                LogHelper.logDebug(this::class.java, "unknown MenuItem")
                return@setOnMenuItemClickListener false
            }
        }
    }

    private fun saveButtonPressed() {
        try {
            val title = requireActivity().resources.getString(R.string.geo_fence_add)
            // An empty id together with the "add" title opens the detail screen for a new fence;
            // `onItemClicked` passes a real id instead.
            val action = FenceListFragmentDirections.actionToFenceDetail("", title)
            navController()?.navigate(action)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(this::class.java, "showLoading $isLoading")
        binding.isLoading = isLoading
        // Only the end of loading touches the refresh spinner, because the `SwipeRefreshLayout`
        // turns it on itself when the user pulls.
        if (!isLoading)
            binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onItemClicked(item: Fence) {
        // The fence id is passed as a string into the detail argument named `deviceId`.
        val deviceId = item.id.toString();
        val title = item.name.orEmpty()
        val action = FenceListFragmentDirections.actionToFenceDetail(deviceId, title)
        navController()?.navigate(action)
    }

    override fun onLongItemClicked(item: Fence) {
        // The delete request goes to the view model only after the user presses OK; Cancel just
        // dismisses the dialog.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.common_confirm)
            .setMessage(R.string.common_are_you_sure_delete)
            .setNegativeButton(R.string.common_cancel) { dialog, id -> dialog.cancel() }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                viewModel.deleteFence(item.id.toString())
            }
            .show();
    }

    /**
     * A refresh goes through the same path as the first load, including the auto-profile fallback,
     * rather than the load-more path.
     */
    override fun onRefresh() {
        displaySnackbarMessage(R.string.common_refreshing, 1000)
        loadItemList()
    }
}
